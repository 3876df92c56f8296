/*
 * Binds a list of store results into RecyclerView rows, each showing a logo, name, city, address
 * and a distance in metres or kilometres. Rows for enabled stores get click listeners: the row
 * opens the store time screen after saving the store's business hours to shared preferences, and
 * the navigation icon and its layout open the navigation screen. Rows for disabled stores are
 * covered by a translucent view and lose their listeners. The constructor stores the caller's list
 * by reference, so getItemCount follows that list, and every bind or click reads it again by
 * position.
 */
package com.evvezo.massage.client.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.common.image.ImageLoader;
import com.evvezo.massage.client.R;
import com.evvezo.massage.client.bean.SuccessInfoBean505;
import com.evvezo.massage.client.ui.account.StoreNaviActivity;
import com.evvezo.massage.client.ui.main.StoreTimeActivity;
import com.evvezo.massage.client.utils.DoubleCalculation;
import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.evvezo.massage.client.view.ShapedImageView;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {

    /**
     * Bind code and click handlers both index this list by adapter position, so it must still hold
     * the item at that index when a click fires.
     */
    private List<SuccessInfoBean505.ResultBean> mList;
    private Activity mContext;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mAddressQ;
        TextView mAddressXX;
        TextView mDisdance;
        ShapedImageView mMain;
        ImageView mNavi;
        LinearLayout layout_home_nav;
        View vTop;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            layout_home_nav = itemLayoutView.findViewById(R.id.layout_home_nav);
            mName = itemLayoutView.findViewById(R.id.tv_storename);
            mAddressQ = itemLayoutView.findViewById(R.id.tv_address_q);
            mAddressXX = itemLayoutView.findViewById(R.id.tv_address_xx);
            mDisdance = itemLayoutView.findViewById(R.id.tv_disdance_jl);
            mMain = itemLayoutView.findViewById(R.id.iv_imgMain);
            mNavi = itemLayoutView.findViewById(R.id.iv_home_nav);
            vTop = itemLayoutView.findViewById(R.id.v_top);

        }
    }

    public StoreListAdapter(List<SuccessInfoBean505.ResultBean> mList, Activity activity) {
        this.mList = mList;
        this.mContext = activity;

    }

    @Override
    public StoreListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(StoreListAdapter.ViewHolder holder, final int position) {
        // An empty or null logo URL falls back to the default image set as background rather than
        // through the loader; a logo that a recycled holder loaded before is cleared off it.
        if (!TextUtils.isEmpty(mList.get(position).getLogoImage())) {
                ImageLoader.getInstance().image(mContext, mList.get(position).getLogoImage(),holder.mMain);
        } else {
            Glide.with(mContext).clear(holder.mMain);
            holder.mMain.setBackground(mContext.getResources().getDrawable(R.mipmap.iv_default));
        }
        holder.mName.setText(mList.get(position).getStoreName());
        holder.mAddressXX.setText(mList.get(position).getAddress());
        holder.mAddressQ.setText("" + mList.get(position).getCityName());
        // The distance string is parsed and rounded to two decimals. For example, "0.4567" becomes
        // 45.67, which rounds to 46 and gives 0.46. A null or non-numeric distance makes
        // parseFloat throw.
        float distances = Math.round(Float.parseFloat(mList.get(position).getDistance()) * 100f) / 100f;
        // The rounded value decides the unit: 0.46 is below 1 and is shown as 0.46 × 1000
        // truncated by the int cast, giving "460m". A value of 1.23 is passed to
        // DoubleCalculation.round with 2 places and given a "km" suffix.
        holder.mDisdance.setText(distances < 1 ? (int) (distances * 1000) + "m" : DoubleCalculation.round(distances, 2) + "km");

        // Only isEnable == 1 counts as enabled. Any other value shows vTop with the translucent
        // colour over the row.
        if (mList.get(position).getIsEnable() == 1) {
            holder.vTop.setVisibility(View.GONE);
        } else {
            holder.vTop.setVisibility(View.VISIBLE);
            holder.vTop.setBackgroundColor(mContext.getResources().getColor(R.color.alpha_white));
        }
        // Disabled rows clear the listeners, so a recycled holder keeps none of an earlier enabled
        // row.
        if (mList.get(position).getIsEnable() == 1) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent();
                    in.setClass(mContext, StoreTimeActivity.class);
                    // The store-time screen gets the store id under "StoreId" in whatever type
                    // getStoreId returns, while the navigation screen below gets it as a string
                    // under "StoreID".
                    in.putExtra("StoreId", mList.get(position).getStoreId());
                    in.putExtra("StoreName", mList.get(position).getStoreName());
                    // The hours are saved as "begin-end" before the activity starts, so the new
                    // screen can read them from shared preferences.
                    SharedPreferencesUtil.saveData("BusinessHours",mList.get(position).getBusinessBeginTime()+"-"+mList.get(position).getBusinessEndTime());
                    mContext.startActivity(in);
                }
            });
            holder.mNavi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(mContext, StoreNaviActivity.class);
                    in.putExtra("StoreID", mList.get(position).getStoreId() + "");
                    mContext.startActivity(in);
                }
            });
            // The navigation layout and the navigation icon each start the same navigation screen
            // with the same extra, so a tap on either area works.
            holder.layout_home_nav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(mContext, StoreNaviActivity.class);
                    in.putExtra("StoreID", mList.get(position).getStoreId() + "");
                    mContext.startActivity(in);
                }
            });

        } else {
            holder.itemView.setOnClickListener(null);
            holder.mNavi.setOnClickListener(null);
            holder.layout_home_nav.setOnClickListener(null);
        }

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are plain positions, so an item's id changes whenever rows are inserted or
        // removed before it.
        return position;
    }
}
