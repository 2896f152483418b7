/*
 * Shows the user's profile tab: a title bar, avatar, nickname, level and menu rows that open other
 * screens. onCreateView binds the views through Butter Knife, sets the title, reads the login
 * state via refreshLoginState and then attaches this fragment as the click listener of the rows;
 * onDestroyView unbinds them. The loggedIn flag, read from LoginManager, decides both what
 * updateUserViews shows and whether onClick opens the chosen screen or sends the user to
 * LoginFirstActivity. The account row and its divider are hidden whenever SessionPrefs reports a
 * non-zero third-party type.
 */
package com.briveren.ikrapp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.briveren.ikrapp.AboutActivity;
import com.briveren.ikrapp.ChangePasswordActivity;
import com.briveren.ikrapp.ChooseTraitActivity;
import com.briveren.ikrapp.LoginFirstActivity;
import com.briveren.ikrapp.MyCollectionActivity;
import com.briveren.ikrapp.R;
import com.briveren.ikrapp.UserEditInfoActivity;
import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.widget.CircleImageView;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.account.SessionPrefs;
import com.telvetec.appsdk.account.UserInfo;
import com.telvetec.appsdk.util.CommonUtils;

public class MyFragment extends BaseFragment implements View.OnClickListener
{

    @Bind(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.ll_my_collection)
    LinearLayout llMyCollection;
    @Bind(R.id.ll_my_info)
    LinearLayout llMyInfo;
    @Bind(R.id.ll_my_account)
    LinearLayout llMyAccount;
    @Bind(R.id.ll_my_about)
    LinearLayout llMyAbout;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.ll_my_trait)
    LinearLayout llMyTrait;
    @Bind(R.id.view_divider_account)
    View viewDividerAccount;
    /**
     * Captured in onAttach and used as the context for every start call in onClick.
     */
    private Activity activity;
    /**
     * Cached login state that only refreshLoginState updates; calling updateUserViews alone after
     * a login change would render the old state.
     */
    private boolean loggedIn = false;
    private UserInfo userInfo;

    @Bind(R.id.left_iv)
    ImageView leftIv;
    @Bind(R.id.center_tv)
    TextView centerTv;
    @Bind(R.id.right_iv)
    ImageView rightIv;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;

    /**
     * Called after ButterKnife.bind in onCreateView, since the fields are null before that. The
     * avatar, nickname and info row all lead to the same screen, and the top-bar views get no
     * listener here.
     */
    private void bindClicks()
    {
        llMyCollection.setOnClickListener(this);
        llMyInfo.setOnClickListener(this);
        llMyAccount.setOnClickListener(this);
        llMyAbout.setOnClickListener(this);
        llMyTrait.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        tvNickname.setOnClickListener(this);
    }

    public static MyFragment newInstance()
    {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public void onClick(View v)
    {
        // When logged in, each listed id maps to its screen; an id not listed falls through the
        // switch and does nothing.
        if (loggedIn ){
            switch (v.getId()){
                case R.id.iv_avatar:
                case R.id.tv_nickname:
                case R.id.ll_my_info:
                    UserEditInfoActivity.start(activity);
                    break;
                case R.id.ll_my_collection:
                    MyCollectionActivity.start(activity);
                    break;
                case R.id.ll_my_account:
                    ChangePasswordActivity.start(activity);
                    break;
                case R.id.ll_my_about:
                    AboutActivity.start(activity);
                    break;
                case R.id.ll_my_trait:
                    ChooseTraitActivity.start(activity, 2);
                    break;
            }
        }else
        {
            // When logged out, only the about row opens its own screen; every other clicked view
            // goes to LoginFirstActivity instead.
            if (v.getId() == R.id.ll_my_about)
                AboutActivity.start(activity);
            else
                LoginFirstActivity.start(activity);
        }
    }


    /**
     * 更新用户视图
     * */
    public void updateUserViews(){
        // tvNickname is null before bind and after unbind, so this public method does nothing
        // while no view exists, for example if refreshLoginState is called from outside while the
        // view is destroyed.
        if (tvNickname != null){
            if (loggedIn){
                // userInfo is re-read from LoginManager on every update rather than kept from an
                // earlier call.
                userInfo = LoginManager.getInstance().getUserInfo();
                if (!CommonUtils.isEmpty(userInfo.getNickName()))
                    tvNickname.setText(userInfo.getNickName());
                else
                    tvNickname.setText(R.string.common_edit_nickname);
                tvLevel.setText(getString(R.string.fragment_my_level, userInfo.getUserLevel()));
                if (!CommonUtils.isEmpty(userInfo.getHeadPic()))
                    ImageLoader.getInstance().displayImage(userInfo.getHeadPic(), ivAvatar, AppContext.avatarOptions, null);
                else
                    ivAvatar.setImageResource(R.drawable.ic_default_avatar);
            }else{
                tvNickname.setText(R.string.fragment_my_nologin);
                // When logged out, the level text is formatted with a fixed level of 1.
                tvLevel.setText(getString(R.string.fragment_my_nologin_level, 1));
                ivAvatar.setImageResource(R.drawable.ic_default_avatar);
            }
            //第三方不能更改密码
            if (SessionPrefs.getInstance().getThirdPartyType() != 0){
                llMyAccount.setVisibility(View.GONE);
                viewDividerAccount.setVisibility(View.GONE);
            }else{
                llMyAccount.setVisibility(View.VISIBLE);
                viewDividerAccount.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 刷新是否登录状态
     * */
    public void refreshLoginState(){
        // The flag is refreshed before updateUserViews because that method branches on it.
        loggedIn = LoginManager.getInstance().getUserInfo().isLoggedIn();
        updateUserViews();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout must contain every id the ViewBinder requires, or bind fails at the first
        // missing view.
        View view = inflater.inflate(R.layout.fragment_my_logined, container, false);
        ButterKnife.bind(this, view);
        leftIv.setVisibility(View.GONE);
        centerTv.setVisibility(View.VISIBLE);
        centerTv.setText(R.string.fragment_my_title);
        // Runs after bind so that the nickname, level and avatar views exist; the click listeners
        // are attached only after the views are filled.
        refreshLoginState();
        bindClicks();
        return view;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Runs the generated binder's unbind, nulling the view fields so that later
        // updateUserViews calls skip their work.
        ButterKnife.unbind(this);
    }




}
