/*
 * Hosts a four-tab screen where each tap on a bottom-bar area switches which of four fragments is
 * visible in the frame container, recolours the tab icons and labels, and sets or hides the
 * header. The selected tab lives in two intent extras: flag (1 to 4, for icons and label colours)
 * and tag (0 to 3, for the fragment). Tab clicks write them and onResume reads them back, so the
 * activity's own intent acts as its shared state. Each fragment is created on its first selection,
 * unless restored, and afterwards is only hidden and shown. A first-run dialog appears on creation
 * until its confirm button stores a preference, and back needs two presses within two seconds to
 * close the screen.
 */
package app.day.qihuo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.day.qihuo.activity.BasActivity;
import app.day.qihuo.activity.UserHttpsActivity;
import app.day.qihuo.fragment.Baikefragment;
import app.day.qihuo.fragment.Findfragment;
import app.day.qihuo.fragment.MainFragment;
import app.day.qihuo.fragment.UserFragment;
import app.day.qihuo.view.MyDialog;

import butterknife.BindView;
import butterknife.OnClick;

public class MainActivity extends BasActivity {

    @BindView(R.id.header_left)
    ImageButton headerLeft;
    @BindView(R.id.header_text)
    TextView headerText;
    @BindView(R.id.header_haoyou)
    ImageButton headerHaoyou;
    @BindView(R.id.header_right)
    ImageButton headerRight;
    @BindView(R.id.header_right_msg)
    TextView headerRightMsg;
    @BindView(R.id.header_all)
    RelativeLayout headerAll;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.img_first)
    ImageView imgFirst;
    @BindView(R.id.linearlayout_first)
    LinearLayout linearlayoutFirst;
    @BindView(R.id.img_look)
    ImageView imgLook;
    @BindView(R.id.linearlayout_look)
    LinearLayout linearlayoutLook;
    @BindView(R.id.img_Keeping_health)
    ImageView imgKeepingHealth;
    @BindView(R.id.linearlayout_me)
    LinearLayout linearlayoutMe;
    @BindView(R.id.linearlayout_btn)
    LinearLayout linearlayoutBtn;
    @BindView(R.id.img_sjzx)
    ImageView imgSjzx;
    @BindView(R.id.linearlayout_sjzx)
    LinearLayout linearlayoutSjzx;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.tv_sjzx)
    TextView tvSjzx;
    @BindView(R.id.tv_user)
    TextView tvUser;
    /**
     * flag is the one-based tab number used for icons and label colours; tag is the zero-based
     * fragment index, which a tab click always writes as flag minus one. Both are overwritten from
     * the intent in init and onResume.
     */
    int flag = 1, tag = 0;
    private FragmentManager mFragmentManager;
    /**
     * Replaced by a fresh transaction on each setClick call, since one transaction can be
     * committed only once.
     */
    private FragmentTransaction mFragmentTransaction;
    /**
     * Tab labels in bottom-bar order; viewflag indexes this array by flag minus one, so the order
     * must match the tab numbering.
     */
    TextView[] views;
    /**
     * Each tab fragment stays null until it is first selected or restored, and setClick and
     * hideFragment test for null to choose between add, show and hide.
     */
    UserFragment userFragment;
    Findfragment findfragment;
    MainFragment mainfragment;
    Baikefragment baikefragment;
    /**
     * Preference file holding the First marker that decides whether the first-run dialog appears.
     */
    SharedPreferences sp;
    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        headerText.setText("知识测评");
        headerRight.setImageResource(R.mipmap.share);
        headerRight.setVisibility(View.VISIBLE);
        headerText.setTextColor(Color.parseColor("#ffffff"));
        views = new TextView[]{tvFirst,tvCircle,tvSjzx,tvUser};
        mFragmentManager = getSupportFragmentManager();
        // After a recreation the manager holds the restored tabs; they are reused, not added again.
        for (Fragment restored : mFragmentManager.getFragments()) {
            if (restored instanceof MainFragment) {
                mainfragment = (MainFragment) restored;
            } else if (restored instanceof Baikefragment) {
                baikefragment = (Baikefragment) restored;
            } else if (restored instanceof Findfragment) {
                findfragment = (Findfragment) restored;
            } else if (restored instanceof UserFragment) {
                userFragment = (UserFragment) restored;
            }
        }
        // With no extras both default to 0: setImageView(0) matches no branch, so the icons keep
        // their layout images, and onResume then passes tag 0 to setClick, which shows
        // MainFragment.
        flag = getIntent().getIntExtra("flag",0);
        tag = getIntent().getIntExtra("tag",0);
        setImageView(flag);
        sp=getSharedPreferences("login",MODE_PRIVATE);
        // 0 means the confirm button has never been pressed; the dismiss-only button leaves it at
        // 0, so the dialog returns on every later creation.
        if(sp.getInt("First",0)==0){
            showTestDialog();
        }
    }
    /**
     * This rereads the intent on every resume, so coming back to the activity shows the icons,
     * colours and fragment of the extras' tab. A tab picked by tapping writes its extras back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        flag = getIntent().getIntExtra("flag",0);
        tag = getIntent().getIntExtra("tag",0);
        setImageView(flag);
        // Example: a click on the third tab area stores flag 3 and tag 2, so on resume viewflag
        // colours tvSjzx (index 2) orange and setClick(2) shows Findfragment.
        viewflag(views,flag);
        setClick(tag);
    }
    @OnClick({R.id.header_left, R.id.header_right, R.id.linearlayout_first, R.id.linearlayout_look, R.id.linearlayout_me, R.id.linearlayout_sjzx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                showToast("11");
                break;
            case R.id.header_right:
                // Shares a fixed plain-text message through the system chooser; nothing is
                // returned to the activity.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "快来一起报考期货吧~ 一起学习一起当大神");
                startActivity(Intent.createChooser(intent, "运动助手"));
                break;
            case R.id.linearlayout_first:
                flag=1;
                getIntent().putExtra("flag", flag).putExtra("tag", flag - 1);
                setImageView(flag);
                viewflag(views,flag);
                linearlayoutFirst.setSelected(true);
                linearlayoutLook.setSelected(false);
                linearlayoutMe.setSelected(false);
                linearlayoutSjzx.setSelected(false);
                headerAll.setVisibility(View.VISIBLE);
                headerText.setText("知识测评");
                setClick(0);
                break;
            case R.id.linearlayout_look:
                flag=2;
                getIntent().putExtra("flag", flag).putExtra("tag", flag - 1);
                setImageView(flag);
                viewflag(views,flag);
                linearlayoutFirst.setSelected(false);
                linearlayoutLook.setSelected(true);
                linearlayoutSjzx.setSelected(false);
                linearlayoutMe.setSelected(false);
                // This tab hides the whole header, so each of the other tab cases must make it
                // visible again.
                headerAll.setVisibility(View.GONE);
                setClick(1);
                break;
            case R.id.linearlayout_me:
                flag=4;
                getIntent().putExtra("flag", flag).putExtra("tag", flag - 1);
                setImageView(flag);
                viewflag(views,flag);
                linearlayoutSjzx.setSelected(false);
                linearlayoutFirst.setSelected(false);
                linearlayoutLook.setSelected(false);
                linearlayoutMe.setSelected(true);
                headerText.setText("个人中心");
                headerAll.setVisibility(View.VISIBLE);
                setClick(3);
                break;
            case R.id.linearlayout_sjzx:
                flag=3;
                getIntent().putExtra("flag", flag).putExtra("tag", flag - 1);
                setImageView(flag);
                viewflag(views,flag);
                linearlayoutSjzx.setSelected(true);
                linearlayoutFirst.setSelected(false);
                linearlayoutLook.setSelected(false);
                linearlayoutMe.setSelected(false);
                headerAll.setVisibility(View.VISIBLE);
                headerText.setText("报考指南");
                setClick(2);
                break;
        }
    }
    /**
     * Swaps every icon to its selected or plain image for tabs 1 to 4; any other value, such as
     * the default 0, changes nothing. Only the first branch also sets a label colour, and
     * viewflag, called after this in onResume and in clicks, sets all label colours anyway.
     */
    private void setImageView(int tabIndex) {
        if(tabIndex==1){
            imgFirst.setImageResource(R.mipmap.main_tab_select);
            imgLook.setImageResource(R.mipmap.baike);
            imgKeepingHealth.setImageResource(R.mipmap.center);
            imgSjzx.setImageResource(R.mipmap.find);
            tvFirst.setTextColor(Color.parseColor("#1296db"));
        }else if (tabIndex==2){
            imgFirst.setImageResource(R.mipmap.main_tab);
            imgLook.setImageResource(R.mipmap.baike_select);
            imgSjzx.setImageResource(R.mipmap.find);
            imgKeepingHealth.setImageResource(R.mipmap.center);
        }else if (tabIndex==3){
            imgFirst.setImageResource(R.mipmap.main_tab);
            imgLook.setImageResource(R.mipmap.baike);
            imgSjzx.setImageResource(R.mipmap.find_select);
            imgKeepingHealth.setImageResource(R.mipmap.center);
        }else if (tabIndex==4){
            imgFirst.setImageResource(R.mipmap.main_tab);
            imgLook.setImageResource(R.mipmap.baike);
            imgSjzx.setImageResource(R.mipmap.find);
            imgKeepingHealth.setImageResource(R.mipmap.center_select);
        }
    }
    /**
     * Colours the label at index flag minus one orange and the others grey; a flag of 0 or above 4
     * matches no index, leaving all four labels grey.
     */
    private void viewflag(TextView[] views, int flag) {
        for (int i = 0; i < views.length; i++) {
            if (i == flag - 1) {
                views[i].setTextColor(Color.parseColor("#FFA205"));
            } else {
                views[i].setTextColor(Color.parseColor("#929292"));
            }
        }
    }
    /**
     * Shows the fragment for index 0 to 3 in one transaction. Every existing tab fragment is
     * hidden first, then the chosen one is either added to the frame container on first use or
     * shown. Hiding first keeps only one tab visible, and because fragments are kept rather than
     * replaced, their state survives tab switches. Index 1 leaves the header text untouched, and
     * an index outside 0 to 3 just hides all of them.
     */
    private void setClick(int i) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        hideFragment(mFragmentTransaction);
        switch (i) {
            case 3:
                if (userFragment == null) {
                    userFragment = new UserFragment();
                    mFragmentTransaction.add(R.id.fragment, userFragment);
                } else {
                    mFragmentTransaction.show(userFragment);
                }
                headerText.setText("个人中心");
                break;
            case 2:
                if (findfragment == null) {
                    findfragment = new Findfragment();
                    mFragmentTransaction.add(R.id.fragment, findfragment);
                } else {
                    mFragmentTransaction.show(findfragment);
                }
                headerText.setText("报考指南");
                break;
            case 0:
                if (mainfragment == null) {
                    mainfragment = new MainFragment();
                    mFragmentTransaction.add(R.id.fragment, mainfragment);
                } else {
                    mFragmentTransaction.show(mainfragment);
                }
                headerText.setText("知识测评");
                break;
            case 1:
                if (baikefragment == null) {
                    baikefragment = new Baikefragment();
                    mFragmentTransaction.add(R.id.fragment, baikefragment);
                } else {
                    mFragmentTransaction.show(baikefragment);
                }
                break;
        }
        mFragmentTransaction.commit();
    }
    /* 隐藏Fragment
     * @param fragmentTransaction
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (mainfragment != null) {
            fragmentTransaction.hide(mainfragment);
        }
        if (baikefragment != null) {
            fragmentTransaction.hide(baikefragment);
        }
        if (userFragment != null) {
            fragmentTransaction.hide(userFragment);
        }
        if (findfragment != null) {
            fragmentTransaction.hide(findfragment);
        }
    }
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at currentTimeMillis 10,000 shows the hint and stores 10,000. A press
        // at 11,500 is 1,500 ms later, which is not over 2,000, so the activity finishes.
        // Returning true consumes back, so the default handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                showToast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Builds the first-run dialog from its own layout. Because it cannot be cancelled by back or
     * an outside tap, it closes only through its two buttons.
     */
    private void showTestDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.user_mast_know,null);
        final MyDialog dialog=new MyDialog(this,0,0,view, R.style.MyDialog);
        dialog.setCancelable(false);
        Button btnno=view.findViewById(R.id.btn_no_xian_ss);
        Button btnoff=view.findViewById(R.id.btn_yes_xiaxian_ss);
        TextView btnhttp=view.findViewById(R.id.user_http);
        TextView btnhide=view.findViewById(R.id.user_hide);
        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button stores First as 1, which stops init from showing the dialog
                // again.
                dialog.dismiss();
                sp.edit().putInt("First",1).apply();
            }
        });
        btnhttp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two text links open UserHttpsActivity, with tag 1 here and tag 2 below, and
                // leave the dialog open underneath.
                startActivity(new Intent(MainActivity.this,UserHttpsActivity.class).putExtra("tag",1));
            }
        });
        btnhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,UserHttpsActivity.class).putExtra("tag",2));
            }
        });
        dialog.show();
    }
}
