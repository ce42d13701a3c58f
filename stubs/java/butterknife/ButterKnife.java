/*
 * Stand-in for butterknife.ButterKnife: one class for both API generations the app's generated
 * binders use. bind(..) (8+) runs the <Target>_ViewBinding class beside the target, as the real
 * runtime does by name; inject/reset (6.x) run the <Target>$$ViewInjector class with a Finder.
 * Unbinder and butterknife.internal come from the served butterknife-runtime.
 */
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {
    private static final Map<Class<?>, Constructor<? extends Unbinder>> BINDINGS = new LinkedHashMap<>();
    private static final Map<Class<?>, Injector<Object>> INJECTORS = new LinkedHashMap<>();
    private static final Map<Class<?>, Boolean> INJECTOR_NEARER = new LinkedHashMap<>();

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return bind(target, target);
    }

    public static Unbinder bind(Dialog target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        // A gen-1 screen keeps its 6.x injector under a gen-2 base that binds: when the injector
        // stands nearer the target than any binding, it runs here too.
        if (injectorIsNearer(target.getClass())) {
            // Real ButterKnife 8 bind never runs a 6.x $$ViewInjector. Here the injector does run,
            // with Finder.VIEW and the source view, even when the target is an Activity or a
            // Dialog.
            injectorFor(target.getClass()).inject(Finder.VIEW, target, source);
        }
        Constructor<? extends Unbinder> constructor = bindingFor(target.getClass());
        if (constructor == null) {
            return Unbinder.EMPTY;
        }
        try {
            return constructor.newInstance(target, source);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), cause);
        }
    }

    private static synchronized boolean injectorIsNearer(Class<?> cls) {
        Boolean nearer = INJECTOR_NEARER.get(cls);
        if (nearer == null) {
            nearer = false;
            for (Class<?> c = cls; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
                if (exists(c, "_ViewBinding")) {
                    break;
                }
                if (exists(c, "$$ViewInjector")) {
                    nearer = true;
                    break;
                }
            }
            INJECTOR_NEARER.put(cls, nearer);
        }
        return nearer;
    }

    private static boolean exists(Class<?> cls, String suffix) {
        try {
            cls.getClassLoader().loadClass(cls.getName() + suffix);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized Constructor<? extends Unbinder> bindingFor(Class<?> cls) {
        if (BINDINGS.containsKey(cls)) {
            return BINDINGS.get(cls);
        }
        Constructor<? extends Unbinder> constructor = null;
        String name = cls.getName();
        if (!name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.")) {
            try {
                Class<?> binding = cls.getClassLoader().loadClass(name + "_ViewBinding");
                constructor = (Constructor<? extends Unbinder>) binding.getConstructor(cls, View.class);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                constructor = cls.getSuperclass() == null ? null : bindingFor(cls.getSuperclass());
            }
        }
        BINDINGS.put(cls, constructor);
        return constructor;
    }

    // --- the 6.x API ---

    public static void inject(Activity target) {
        inject(target, target, Finder.ACTIVITY);
    }

    public static void inject(View target) {
        inject(target, target, Finder.VIEW);
    }

    public static void inject(Dialog target) {
        inject(target, target, Finder.DIALOG);
    }

    public static void inject(Object target, Activity source) {
        inject(target, source, Finder.ACTIVITY);
    }

    public static void inject(Object target, View source) {
        inject(target, source, Finder.VIEW);
    }

    public static void inject(Object target, Dialog source) {
        inject(target, source, Finder.DIALOG);
    }

    private static void inject(Object target, Object source, Finder finder) {
        Injector<Object> injector = injectorFor(target.getClass());
        if (injector != null) {
            injector.inject(finder, target, source);
        }
    }

    public static void reset(Object target) {
        Injector<Object> injector = injectorFor(target.getClass());
        if (injector != null) {
            injector.reset(target);
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized Injector<Object> injectorFor(Class<?> cls) {
        if (INJECTORS.containsKey(cls)) {
            return INJECTORS.get(cls);
        }
        Injector<Object> injector = null;
        String name = cls.getName();
        if (!name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.")) {
            try {
                injector = (Injector<Object>) cls.getClassLoader().loadClass(name + "$$ViewInjector")
                        .getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                injector = cls.getSuperclass() == null ? null : injectorFor(cls.getSuperclass());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create view injector for " + name, e);
            }
        }
        INJECTORS.put(cls, injector);
        return injector;
    }

    /** Runs the generated lookups of one target. */
    public interface Injector<T> {
        void inject(Finder finder, T target, Object source);

        void reset(T target);
    }

    /** Where the views of a target are looked up. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }

            @Override
            public Context getContext(Object source) {
                return ((View) source).getContext();
            }
        },
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }

            @Override
            public Context getContext(Object source) {
                return (Activity) source;
            }
        },
        DIALOG {
            @Override
            protected View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }

            @Override
            public Context getContext(Object source) {
                return ((Dialog) source).getContext();
            }
        };

        protected abstract View findView(Object source, int id);

        public abstract Context getContext(Object source);

        public View findOptionalView(Object source, int id, String who) {
            return findView(source, id);
        }

        public View findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view with id " + id + " for " + who
                        + " was not found. If this view is optional add '@Optional' annotation.");
            }
            return view;
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            try {
                return (T) view;
            } catch (ClassCastException e) {
                throw new IllegalStateException("View " + who + " with id " + id + " was of the wrong type.", e);
            }
        }
    }
}
