/*
 * RUNTIME retention lets BaseActivity.setContentView find the annotation by reflection after the
 * layout is inflated. Only fields may carry it.
 */
package com.lorletec.jfk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 组件注解：id为布局中的组件id，onClickListener为true时点击交给viewOnClickListener
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JUIView {
	int id();

	boolean onClickListener() default false;
}
