// Stand-in for an unidentified service-registration annotation (shrunk name n.a.a.a.c.d, kept as the
// code uses it): marks a class as the implementation of its service interface.
package n.a.a.a.c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface d {
}
