package com.tordavel.qingniansupin.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记需要注册EventBus的Activity/Fragment。
 * The base classes read it at run time with getClass().isAnnotationPresent and register the
 * screen in onCreate and unregister it in onDestroy.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusRegister {
}
