/*
 * Keeps one shared in-memory editor per client id so that several screens can change a client and
 * be told about it. Screens subscribe through getClientObservable, which creates an empty editor
 * for an unknown id. They release it through unSubscribe, which drops the editor once its subject
 * has no observers. The mutators forward to the editor for a registered id and do nothing for a
 * null or unknown one; ClientEditor decides what each change emits.
 */
package com.sollevia.crm.fragment.archives;

import com.sollevia.bxs.model.salesClient.BXClientExtendAddressInfo;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientAccountNumber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

/**
 * A one-constant enum, so INSTANCE is the single process-wide model that every screen shares.
 */
public enum ArchivesModel {
    INSTANCE;

    /**
     * Keyed by cid; an entry lives from the first getClientObservable or updateClient for that id
     * until unSubscribe finds no observers left.
     */
    private Map<String, ClientEditor> clientStates = new HashMap<>();

    public void addAddress(String cid, BXClientExtendAddressInfo addressInfo) {
        // Only a registered cid is touched; nothing is created here, so edits made before any
        // subscription or updateClient are dropped.
        if (cid != null && clientStates.containsKey(cid)) {
            clientStates.get(cid).addAddressInfo(addressInfo);
        }
    }

    public void addCredential(String cid, BXClientExtendCardInfo cardInfo) {
        if (cid != null && clientStates.containsKey(cid)) {
            clientStates.get(cid).addCardInfo(cardInfo);
        }
    }

    public void deleteAddress(String cid, int position) {
        if (cid != null && clientStates.containsKey(cid)) {
            clientStates.get(cid).removeAddressInfo(position);
        }
    }

    public void deleteCredential(String cid, int position) {
        if (cid != null && clientStates.containsKey(cid)) {
            clientStates.get(cid).removeCardInfo(position);
        }
    }

    public Observable<String> getClientObservable(String cid) {
        // A new entry starts with a null client; updateClient later fills it through setClient
        // instead of replacing it, so subscribers keep the same stream.
        if (!clientStates.containsKey(cid)) {
            clientStates.put(cid, new ClientEditor(null));
        }

        // changeSubject is a PublishSubject, so a subscriber gets only what is published after it
        // subscribes; delivery is moved to the Android main thread.
        return clientStates.get(cid).changeSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isModified(String cid, BXSalesClient client) {
        if (!clientStates.containsKey(cid)) {
            // An unknown cid counts as modified.
            return true;
        }
        return clientStates.get(cid).isChanged(client);
    }

    public void publish(String cid) {
        if (clientStates.containsKey(cid)) {
            clientStates.get(cid).notifyChanged();
        }
    }

    public void unSubscribe(String cid, Subscription subscription) {
        // Unsubscribing comes first because hasObservers is checked afterwards. When the last
        // subscriber leaves, for example the second of two fragments on the same cid, the entry is
        // removed, and a later getClientObservable starts again from a null client.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (clientStates.containsKey(cid)) {
            PublishSubject<String> changeSubject = clientStates.get(cid).changeSubject;
            if (changeSubject != null && !changeSubject.hasObservers()) {
                clientStates.remove(cid);
            }
        }
    }

    public void updateAddress(String cid, int position, BXClientExtendAddressInfo addressInfo) {
        if (cid != null && clientStates.containsKey(cid)) {
            clientStates.get(cid).updateAddressInfo(position, addressInfo);
        }
    }

    public void updateAddress(String cid, List<BXClientExtendAddressInfo> addressInfoList) {
        if (cid != null && clientStates.containsKey(cid)) {
            clientStates.get(cid).setAddressInfoList(addressInfoList);
        }
    }

    public void updateBankCard(String cid, List<BXSalesUserClientAccountNumber> bankCardInfoList) {
        if (cid != null && clientStates.containsKey(cid)) {
            clientStates.get(cid).setAccountNumberList(bankCardInfoList);
        }
    }

    public void updateCar(String cid, List<BXSalesClientCarInfo> carInfoList) {
        if (cid != null && clientStates.containsKey(cid)) {
            clientStates.get(cid).setCarInfoList(carInfoList);
        }
    }

    public void updateClient(BXSalesClient client) {
        if (client == null || client.getCid() == null) {
            return;
        }
        String cid = client.getCid();
        // A first-time cid gets a new editor that is notified at once, but its subject is new, so
        // no existing subscriber receives that notice; a known cid keeps its editor and
        // subscribers and only has its client replaced.
        if (!clientStates.containsKey(cid)) {
            clientStates.put(cid, new ClientEditor(client));
            clientStates.get(cid).notifyChanged();
        } else {
            clientStates.get(cid).setClient(client);
        }
    }

    public void updateCredential(String cid, int position, BXClientExtendCardInfo cardInfo) {
        if (cid != null && clientStates.containsKey(cid)) {
            clientStates.get(cid).updateCardInfo(position, cardInfo);
        }
    }

    public void updateCredential(String cid, List<BXClientExtendCardInfo> cardInfoList) {
        if (cid != null && clientStates.containsKey(cid)) {
            clientStates.get(cid).setCardInfoList(cardInfoList);
        }
    }
}
