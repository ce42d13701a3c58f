package com.sollevia.wybx.activity.ui.InsuranceClassification;

class InsuranceClassificationFirst$2$2 implements Runnable {
    final InsuranceClassificationFirst$2 callback;

    InsuranceClassificationFirst$2$2(InsuranceClassificationFirst$2 insuranceClassificationFirst$2) {
        this.callback = insuranceClassificationFirst$2;
    }

    @Override
    public void run() {
        // On error only the header is closed. The list, the empty layout and the error type keep
        // their previous state.
        if (this.callback.fragment.refreshLayout != null) {
            this.callback.fragment.refreshLayout.refreshComplete();
        }
    }
}
