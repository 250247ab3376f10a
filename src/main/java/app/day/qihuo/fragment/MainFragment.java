/*
 * Builds the home screen: a banner with one local image and five entry rows that open web pages.
 * onCreateView sets up the banner, makes the fragment the rows' click listener and loads the
 * "login" preferences that onClick reads. Each row opens WebActivity with its own page URL when
 * the stored isLogin flag is true; otherwise it shows a toast, starts LoginActivity and finishes
 * the host activity. Tapping the banner opens KsZnanAvtivity.
 */
package app.day.qihuo.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.day.qihuo.R;
import app.day.qihuo.activity.KsZnanAvtivity;
import app.day.qihuo.activity.LoginActivity;
import app.day.qihuo.activity.WebActivity;
import app.day.qihuo.adpater.ImageAdapter;
import app.day.qihuo.bean.DateBean;

import com.bravin.btoast.BToast;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment implements View.OnClickListener {
    View view;
    private Banner banner;
    private RelativeLayout main_zjlx, main_mnks, main_lnzt, main_jczs, main_qhbk;
    ImageAdapter imageAdapter;
    SharedPreferences sp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout params are not applied.
        view = inflater.inflate(R.layout.fragment_main, null);

        banner = view.findViewById(R.id.banner);
        useBanner();

        main_zjlx = view.findViewById(R.id.main_zjlx);
        main_mnks = view.findViewById(R.id.main_mnks);
        main_lnzt = view.findViewById(R.id.main_lnzt);
        main_jczs = view.findViewById(R.id.main_jczs);
        main_qhbk = view.findViewById(R.id.main_qhbk);

        main_zjlx.setOnClickListener(this);
        main_mnks.setOnClickListener(this);
        main_lnzt.setOnClickListener(this);
        main_jczs.setOnClickListener(this);
        main_qhbk.setOnClickListener(this);
       // Set after the listeners are registered, but clicks only arrive once the returned view is
       // shown, so sp is ready by then.
       sp=getContext().getSharedPreferences("login", Context.MODE_PRIVATE);

        return view;
    }

    /**
     * Builds a one-item list from a mipmap resource and hands it to ImageAdapter, which shows
     * items by resource id.
     */
    public void useBanner() {
        List<DateBean> list = new ArrayList<>();
        DateBean bean = new DateBean();
        bean.setImageRes(R.mipmap.banner1);
        list.add(bean);
        imageAdapter = new ImageAdapter(list);
        // The lifecycle observer ties the banner to the activity's lifecycle; corners are rounded
        // by 15 and a circle indicator marks the page.
        this.banner.addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                .setAdapter(imageAdapter)
                .setBannerRound(15f)
                //设置圆角
                .setIndicator(new CircleIndicator(getContext()))
                .start();
        // Every banner item opens the same screen; data and position are ignored.
        imageAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                startActivity(new Intent(getContext(), KsZnanAvtivity.class));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // All five cases share one pattern, and a missing isLogin key reads as false, so without a
        // stored login every row goes to login; when logged in, tapping main_jczs opens
        // WebActivity with url .../daily.html.
        switch (view.getId()){
            case R.id.main_zjlx:
                if (sp.getBoolean("isLogin",false)){
                startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url","http://app-server.example/chapter.html"));
            }else {
                // Here view is the clicked row, shadowing the field of the same name; finishing
                // the host activity after starting LoginActivity removes this screen from the back
                // stack.
                BToast.success(view.getContext()).text("请登录").show();
                startActivity(new Intent(getContext(), LoginActivity.class));
                getActivity().finish();
            }
                break;
            case R.id.main_mnks:
                if (sp.getBoolean("isLogin",false)){
                startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url","http://app-server.example/exam.html"));
            }else {
                BToast.success(view.getContext()).text("请登录").show();
                startActivity(new Intent(getContext(), LoginActivity.class));
                getActivity().finish();
            }
                break;
            case R.id.main_lnzt:
                if (sp.getBoolean("isLogin",false)){
                startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url","http://app-server.example/exam2.html"));
            }else {
                BToast.success(view.getContext()).text("请登录").show();
                startActivity(new Intent(getContext(), LoginActivity.class));
                getActivity().finish();
            }
                break;
            case R.id.main_jczs:
                if (sp.getBoolean("isLogin",false)){
                startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url","http://app-server.example/daily.html"));
            }else {
                BToast.success(view.getContext()).text("请登录").show();
                startActivity(new Intent(getContext(), LoginActivity.class));
                getActivity().finish();
            }
                break;
            case R.id.main_qhbk:
                if (sp.getBoolean("isLogin",false)){
                startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url","http://app-server.example/beikao.html"));
            }else {
                BToast.success(view.getContext()).text("请登录").show();
                startActivity(new Intent(getContext(), LoginActivity.class));
                getActivity().finish();
            }
                break;
            default:
        }
    }
}
