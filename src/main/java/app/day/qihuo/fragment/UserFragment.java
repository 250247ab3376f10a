/*
 * User-centre tab. It inflates its layout, makes the fragment the click listener of four rows, and
 * maps each row's id to the screen it starts.
 */
package app.day.qihuo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.day.qihuo.R;
import app.day.qihuo.activity.AboutActivity;
import app.day.qihuo.activity.LoginActivity;
import app.day.qihuo.activity.OrderReturnActivity;
import app.day.qihuo.activity.RePassActivity;

/**
 * 个人中心
 */
public class UserFragment extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        view.findViewById(R.id.user_login).setOnClickListener(this);
        view.findViewById(R.id.user_repass).setOnClickListener(this);
        view.findViewById(R.id.user_feedback).setOnClickListener(this);
        view.findViewById(R.id.user_about).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Switching on R.id values needs them to be compile-time constants, which holds in an
        // application module but not in a library module.
        switch (view.getId()) {
            case R.id.user_login:
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            case R.id.user_repass:
                startActivity(new Intent(getContext(), RePassActivity.class));
                break;
            case R.id.user_feedback:
                startActivity(new Intent(getContext(), OrderReturnActivity.class));
                break;
            case R.id.user_about:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            // Other ids fall through here; only the four rows registered in onCreateView use this
            // listener.
            default:
        }
    }
}
