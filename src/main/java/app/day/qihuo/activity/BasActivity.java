/*
 * Base for the app's screens. onCreate inflates the subclass's layout, binds ButterKnife views,
 * registers the activity in the application's activity list and only then calls init, so init can
 * rely on bound views. onDestroy takes the activity off that list before the framework tears it
 * down.
 */
package app.day.qihuo.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.day.qihuo.MyApplication;

import butterknife.ButterKnife;

import okhttp3.OkHttpClient;

/**
 * 页面基类：setContentView(getContentView())，绑定ButterKnife，再调用init()
 */
public abstract class BasActivity extends AppCompatActivity {

    protected OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // layout just inflated.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActyToList(this);
        init();
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().removeActyFromList(this);
        super.onDestroy();
    }

    protected abstract int getContentView();

    protected abstract void init();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
