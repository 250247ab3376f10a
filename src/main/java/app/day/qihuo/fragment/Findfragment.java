/*
 * Shows a menu of five rows and opens the same activity for each, passing which row was tapped.
 * onCreateView binds the rows and registers the fragment itself as their click listener. onClick
 * maps the clicked id to a "bs" extra from 1 to 5.
 */
package app.day.qihuo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.day.qihuo.R;
import app.day.qihuo.activity.baoKaoZiNanAvtivity;

public class Findfragment extends Fragment implements View.OnClickListener {

    private LinearLayout mume01, mume02, mume03, mume04, mume05;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated against the container without attaching, so the layout's params apply and the
        // fragment manager adds the view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_find, container, false);
         mume01 = view.findViewById(R.id.mume_01);
         mume02 = view.findViewById(R.id.mume_02);
         mume03 = view.findViewById(R.id.mume_03);
         mume04 = view.findViewById(R.id.mume_04);
         mume05 = view.findViewById(R.id.mume_05);

        mume01.setOnClickListener(this);
        mume02.setOnClickListener(this);
        mume03.setOnClickListener(this);
        mume04.setOnClickListener(this);
        mume05.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Each row id maps to its number, for example tapping mume_03 starts the activity with
        // bs=3; any other id does nothing.
        switch (view.getId()){
            case R.id.mume_01:
                startActivity(new Intent(getContext(), baoKaoZiNanAvtivity.class).putExtra("bs",1));
                break;
            case R.id.mume_02:
                startActivity(new Intent(getContext(), baoKaoZiNanAvtivity.class).putExtra("bs",2));
                break;
            case R.id.mume_03:
                startActivity(new Intent(getContext(), baoKaoZiNanAvtivity.class).putExtra("bs",3));
                break;
            case R.id.mume_04:
                startActivity(new Intent(getContext(), baoKaoZiNanAvtivity.class).putExtra("bs",4));
                break;
            case R.id.mume_05:
                startActivity(new Intent(getContext(), baoKaoZiNanAvtivity.class).putExtra("bs",5));
                break;
            default:
        }
    }
}
