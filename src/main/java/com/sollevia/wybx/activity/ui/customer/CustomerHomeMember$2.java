/*
 * Runnable that reloads the member list, posted by CustomerHomeMember.onActivityResult when result
 * code 33792 arrives.
 */
package com.sollevia.wybx.activity.ui.customer;

class CustomerHomeMember$2 implements Runnable {

    final CustomerHomeMember member;

    CustomerHomeMember$2(CustomerHomeMember customerHomeMember) {
        member = customerHomeMember;
    }

    @Override
    public void run()
    {
        member.loadMembers();
    }
}
