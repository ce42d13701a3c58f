/*
 * Calls the user service on a StubServer in two ways: through the Rx client, awaited with
 * RpcCallTest.await, and through the synchronous Login call. setUp starts the server and puts its
 * URL prefix in the ServerConfig system property before any client is built. tearDown stops the
 * server and clears the property.
 */
package com.sollevia.bxs;

import static com.obbelix.generic.rpc.client.RpcCallTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.user.ISalesUserService;
import com.sollevia.bxs.service.user.RxISalesUserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** One call of each client family against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFamiliesTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    @Test
    public void savedAddressComesBackInThePagedList() throws Exception {
        RxISalesUserService service = new RxISalesUserService();
        BXSalesUserCommonlyUsedAddress address = new BXSalesUserCommonlyUsedAddress();
        address.setAddress("1 Harbour Road");
        // The add call is awaited before listing, so the list request goes out only after the save
        // has been answered.
        await(service.addCommonlyUsedAddress(address));

        Object page = await(service.listCommonlyUsedAddress(0L));
        // String.valueOf(page) as the message shows what actually came back when it is not a
        // BXPageResult.
        assertTrue(String.valueOf(page), page instanceof BXPageResult);
        assertEquals(1, ((BXPageResult) page).getAddressList().size());
        assertEquals("1 Harbour Road", ((BXPageResult) page).getAddressList().get(0).getAddress());
    }

    @Test
    public void synchronousClientCallKeepsItsResult() {
        ISalesUserService.Login login = new ISalesUserService.Login();
        // With async off, call returns once the answer is in, so isOK and getResult can be read
        // straight after it.
        login.setAsyncCall(false);
        assertTrue(login.call("13900000002", "0000"));
        assertTrue(login.isOK());
        BXSalesUser user = login.getResult();
        assertEquals("13900000002", user.getMobile());
    }
}
