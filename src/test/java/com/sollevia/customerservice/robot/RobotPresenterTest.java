/*
 * Tests RobotPresenter against a StubServer started for each test. Its URL prefix is set in the
 * ServerConfig system property so the presenter's RPC calls reach it, and the property is cleared
 * afterwards. A recording view keeps every updateMessageList call and every list passed to
 * showMessageList. The tests send messages and poll those records with Idle.until.
 */
package com.sollevia.customerservice.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.sollevia.testing.Idle;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentAssistant;
import com.sollevia.customerservice.robot.contract.RobotMessageView;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.customerservice.robot.presenter.RobotPresenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** Chat with the service robot: what the user types goes to the assistant service; its answer or failure reaches the screen. */
@RunWith(RobolectricTestRunner.class)
public class RobotPresenterTest {
    private StubServer server;
    /**
     * Records each updateMessageList call. A null argument is stored as the string "null" so the
     * call is still counted.
     */
    private final List<Object> updates = new ArrayList<>();
    private final List<List<RobotMessage>> shown = new ArrayList<>();

    private final RobotMessageView view = new RobotMessageView() {
        @Override public void showMessageList(List<RobotMessage> list) { shown.add(list); }
        @Override public void updateMessageList(BXIntelligentAssistant data) { updates.add(data == null ? "null" : data); }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. urlPrefix then reports the port actually bound.
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps later tests from pointing at a server that has been stopped.
        System.clearProperty(ServerConfig.PROPERTY);
    }

    @Test
    public void aFailedAnswerMarksTheBubbleFailed() throws Exception {
        RobotPresenter presenter = new RobotPresenter(RuntimeEnvironment.getApplication(), view);
        RobotMessage message = RobotMessage.generateModel();
        message.setSelf(true);
        message.setContent("我的客户谁快过生日了");

        // the server cannot be reached: the bubble turns failed, no robot card is added
        server.stop();
        presenter.sendMessage(message, 1);
        assertTrue("the bubble is updated", Idle.until(() -> !updates.isEmpty()));

        // A failed request yields exactly one update, and its data is null.
        assertEquals(1, updates.size());
        assertEquals("null", updates.get(0));
        // The presenter sets the message's send status to 2 on failure. No list is ever shown, so
        // no robot card is added.
        assertEquals(2, message.getSendStatus());
        assertTrue(shown.isEmpty());
    }

    @Test
    public void nothingIsSentForNoMessageOrAfterTheScreenIsGone() throws Exception {
        RobotPresenter presenter = new RobotPresenter(RuntimeEnvironment.getApplication(), view);
        // A null message goes first. The screen is then destroyed and a real message is sent
        // afterwards, and neither may produce a request.
        presenter.sendMessage(null, 1);
        presenter.destroy();
        RobotMessage message = RobotMessage.generateModel();
        message.setContent("hi");
        presenter.sendMessage(message, 1);
        // This waits for a request that must never come, so it runs until Idle's limit before the
        // null check below.
        Idle.until(() -> server.lastRequest("interactIntelligentAssistant") != null);
        assertNull(server.lastRequest("interactIntelligentAssistant"));
        assertTrue(updates.isEmpty());
    }
}
