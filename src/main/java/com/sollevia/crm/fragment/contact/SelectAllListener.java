/*
 * Told by the contact list adapter whether every listed client is now selected.
 */
package com.sollevia.crm.fragment.contact;

public interface SelectAllListener {

    void selectAllChanged(boolean selectedAll);

}
