package com.sollevia.wybx.activity.ui.InsuranceClassification;

class InsuranceClassificationFirst$2$2 implements Runnable {
    final InsuranceClassificationFirst$2 callback;

    InsuranceClassificationFirst$2$2(InsuranceClassificationFirst$2 insuranceClassificationFirst$2) {
        this.callback = insuranceClassificationFirst$2;
    }

    @Override
    public void run() {
        // On error the header is closed and the empty layout leaves its loading state. The list
        // keeps its previous state.
        if (this.callback.fragment.refreshLayout != null) {
            this.callback.fragment.refreshLayout.refreshComplete();
        }
        if (this.callback.fragment.emptyLayout != null) {
            this.callback.fragment.emptyLayout.setErrorType(3);
        }
    }
}
