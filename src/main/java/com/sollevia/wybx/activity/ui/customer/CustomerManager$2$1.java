/*
 * Runs on the UI thread to render majorInfo, which CustomerManager$2 stored just before posting
 * this runnable.
 */
package com.sollevia.wybx.activity.ui.customer;

class CustomerManager$2$1 implements Runnable {

    final CustomerManager$2 parent;

    CustomerManager$2$1(CustomerManager$2 customerManager$2) {
        parent = customerManager$2;
    }

    @Override
    public void run()
    {
        parent.manager.showMajorInfo(parent.manager.majorInfo);
    }
}
