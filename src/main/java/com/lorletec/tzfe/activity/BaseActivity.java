/*
 * After the layout is inflated, assigns to each @JUIView field of the concrete activity the view
 * with that id. Where the annotation asks for it, the activity becomes that view's click listener,
 * and every such click is forwarded to the subclass's viewOnClickListener. Annotated fields are
 * usable only after setContentView(int) has run.
 */
package com.lorletec.tzfe.activity;

import android.app.Activity;
import android.view.View;

import com.lorletec.jfk.annotation.JUIView;

import java.lang.reflect.Field;

/**
 * 设置布局后按@JUIView注解为组件赋值，并注册点击事件
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// getDeclaredFields returns only the runtime class's own fields, so annotated fields
		// declared in an intermediate superclass are not filled.
		for (Field field : getClass().getDeclaredFields()) {
			JUIView uiView = field.getAnnotation(JUIView.class);
			if (uiView == null) {
				continue;
			}
			View view = findViewById(uiView.id());
			try {
				// setAccessible allows private fields to be assigned. An access failure is
				// rethrown unchecked.
				field.setAccessible(true);
				field.set(this, view);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			// The view is dereferenced here, so an id that is missing from the layout cannot be
			// combined with onClickListener true.
			if (uiView.onClickListener()) {
				view.setOnClickListener(this);
			}
		}
	}

	@Override
	public void onClick(View v) {
		viewOnClickListener(v);
	}

	/**
	 * 组件点击事件
	 */
	public abstract void viewOnClickListener(View v);
}
