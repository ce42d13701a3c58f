package com.sollevia.testing;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.ISessionManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.IInterface;
import android.os.Process;

import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaSessionManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric answers the system's media session service with a proxy that drops every call, and
 * its MediaController shadow keeps a state of its own: a controller's play, pause or custom action
 * never reaches the session, nor the session's state and metadata its controllers. Manager puts a
 * small stand-in of that service in its place, doing what system_server does: a session's
 * controller hands each command to the session's callback binder (this process as the caller) and
 * keeps the state and metadata the session sets, telling the controllers' callbacks. Name Manager
 * and RealController in @Config(shadows = ...); the latter lets the framework's MediaController
 * code run as on a device.
 */
public final class MediaSessions {
    private MediaSessions() {
    }

    @Implements(MediaController.class)
    public static class RealController {
    }

    /** Robolectric's manager, but talking to the stand-in service. */
    @Implements(MediaSessionManager.class)
    public static class Manager extends ShadowMediaSessionManager {
        @RealObject
        private MediaSessionManager manager;

        @Override
        @Implementation
        protected void __constructor__(Context context) {
            super.__constructor__(context);
            ReflectionHelpers.setField(manager, "mService", relay(ISessionManager.class, (name, args) -> name.equals("createSession")
                    ? new Session((String) args[0], (ISessionCallback) args[1], (String) args[2]).session : NONE));
        }
    }

    private static final Object NONE = new Object();

    private interface Handler {
        Object call(String name, Object[] args) throws Exception;
    }

    /** The interface's calls go to the handler; what it leaves (NONE) gets Robolectric's do-nothing answer. */
    @SuppressWarnings("unchecked")
    private static <T extends IInterface> T relay(Class<T> type, Handler handler) {
        T fallback = ReflectionHelpers.createDeepProxy(type);
        Binder binder = new Binder();
        T proxy = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            switch (method.getName()) {
                case "asBinder": return binder;
                case "equals": return self == args[0];
                case "hashCode": return System.identityHashCode(self);
                case "toString": return type.getSimpleName() + " stand-in";
                default:
            }
            Object answer = handler.call(method.getName(), args == null ? new Object[0] : args);
            return answer != NONE ? answer : method.invoke(fallback, args);
        });
        binder.attachInterface(proxy, type.getName());
        return proxy;
    }

    private static final class Session {
        final ISession session;
        final ISessionController controller;
        final List<ISessionControllerCallback> callbacks = new ArrayList<>();
        MediaMetadata metadata;
        PlaybackState state;

        Session(String packageName, ISessionCallback sessionCallback, String tag) {
            controller = relay(ISessionController.class, (name, args) -> {
                switch (name) {
                    case "registerCallback": callbacks.add((ISessionControllerCallback) args[1]); return null;
                    case "unregisterCallback": callbacks.removeIf(c -> c.asBinder() == ((IInterface) args[0]).asBinder()); return null;
                    case "getPackageName": return packageName;
                    case "getTag": return tag;
                    case "getMetadata": return metadata;
                    case "getPlaybackState": return state;
                    default: return command(sessionCallback, name, args);
                }
            });
            session = relay(ISession.class, (name, args) -> {
                switch (name) {
                    case "getController": return controller;
                    case "setMetadata": metadata = (MediaMetadata) args[0]; tell("onMetadataChanged", metadata); return null;
                    case "setPlaybackState": state = (PlaybackState) args[0]; tell("onPlaybackStateChanged", state); return null;
                    case "sendEvent": tell("onEvent", args); return null;
                    default: return NONE;
                }
            });
        }

        private void tell(String name, Object... args) throws Exception {
            for (ISessionControllerCallback callback : new ArrayList<>(callbacks))
                for (Method m : ISessionControllerCallback.class.getMethods())
                    if (m.getName().equals(name)) m.invoke(callback, args);
        }

        /** A controller command (play(pkg), sendCustomAction(pkg, action, args), ...) as the session's onX(pkg, pid, uid, ...). */
        private static Object command(ISessionCallback callback, String name, Object[] args) throws Exception {
            String target = name.equals("sendCustomAction") ? "onCustomAction" : name.equals("sendCommand") ? "onCommand"
                    : name.equals("skipToQueueItem") ? "onSkipToTrack" : "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            for (Method m : ISessionCallback.class.getMethods()) {
                if (!m.getName().equals(target) || m.getParameterCount() != args.length + 2 || !(args[0] instanceof String)) continue;
                Object[] forwarded = new Object[args.length + 2];
                forwarded[0] = args[0];
                forwarded[1] = Process.myPid();
                forwarded[2] = Process.myUid();
                System.arraycopy(args, 1, forwarded, 3, args.length - 1);
                try {
                    m.invoke(callback, forwarded);
                } catch (InvocationTargetException e) {
                    throw (Exception) e.getCause();
                }
                return null;
            }
            return NONE;
        }
    }
}
