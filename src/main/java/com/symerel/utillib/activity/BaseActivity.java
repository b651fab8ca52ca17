/*
 * Generic base for screens. onCreate reads the binding class from the subclass's type argument,
 * calls that class's static inflate reflectively and sets the result as the content view.
 * Subclasses share a CompositeDisposable that onDestroy clears, and a short-toast helper.
 */
package com.symerel.utillib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;

/**
 * Base of every screen. onCreate inflates T through its static inflate(LayoutInflater) and shows
 * its root, so a subclass's onCreate finds binding ready after super.onCreate.
 */
public abstract class BaseActivity<T extends ViewBinding> extends Activity {
    protected T binding;
    /**
     * Subscriptions added here are disposed when the screen is destroyed.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is null until this line runs, so a subclass must not touch it before calling
        // super.onCreate.
        binding = inflateBinding();
        setContentView(binding.getRoot());
    }

    /**
     * T is read from the subclass's declaration, e.g. BaseActivity<DanmuActivityBinding>.
     */
    @SuppressWarnings("unchecked")
    private T inflateBinding() {
        // Works only when the runtime class extends BaseActivity directly with a concrete type
        // argument. A deeper subclass, or a raw type, makes this cast or the next one fail.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<T> bindingClass = (Class<T>) type.getActualTypeArguments()[0];
        try {
            // The target is null because inflate is static; getMethod finds only a public inflate
            // that takes exactly one LayoutInflater.
            return (T) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    protected void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Stops pending subscriptions as the screen is torn down; a disposed CompositeDisposable
        // also disposes anything added to it afterwards.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
