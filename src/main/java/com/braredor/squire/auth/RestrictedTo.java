/*
 * Marks a resource-method parameter with the authorities allowed to reach it and whether anonymous
 * callers are accepted. It is kept at runtime so it can be read reflectively; its two elements
 * match the list and flag taken by AuthInjectable's constructor.
 */
package com.braredor.squire.auth;

import com.braredor.user.authority.Authority;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
@Documented
public @interface RestrictedTo {
	
	// Left unset, the accepted list holds only Authority.INACCESSIBLE.
	Authority[] value() default {Authority.INACCESSIBLE};
	
	boolean anonymousAllowed() default false;

}
