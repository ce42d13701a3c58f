/*
 * Stand-in for butterknife.InjectView (ButterKnife 6.x): marks a field the generated
 * $$ViewInjector fills. No processor reads it here; the injector classes are in the source.
 */
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

@Retention(CLASS)
@Target(FIELD)
public @interface InjectView {
    int value();
}
