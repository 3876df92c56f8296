/*
 * Shows the member-rules page under its title bar, with a back button that closes the screen. The
 * third text block is built from two string resources with the service phone number from
 * SharedPreferences placed between them. This screen sends no network request, which is why it
 * extends BaseActivityNoPresenter, and it only reports page visibility to Umeng.
 */
package com.evvezo.massage.client.ui.account;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivityNoPresenter;
import com.evvezo.massage.client.databinding.FragmentMemberHandbookBinding;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.view.TitleBar;

/**
 * 明细-会员规则
 */

public class MemberHandBookActivity extends BaseActivityNoPresenter<FragmentMemberHandbookBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_handbook;
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setTitle(getResources().getString(R.string.member_text_log));
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The phone defaults to an empty string, so with none stored the two resource strings are
        // simply joined with nothing between them.
        String phone= (String) SharedPreferencesUtil.getData("SERVICE_PHONE","");
        String all=getResources().getString(R.string.member_text_threecontent)+phone+getResources().getString(R.string.member_text_threecontent2);
        mViewBinding.memberThreecontent.setText(all);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each MobclickAgent.onResume is paired with MobclickAgent.onPause below, so Umeng
        // analytics counts this screen's visible time.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
