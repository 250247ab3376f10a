/*
 * Banner adapter that shows each DateBean as a full-size, center-cropped image taken from its
 * resource id. The banner library calls onCreateHolder to build one ImageView per page and
 * onBindView to set that page's image. The holder keeps a reference to the ImageView, so binding
 * needs no view lookup.
 */
package app.day.qihuo.adpater;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.day.qihuo.bean.DateBean;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DateBean, ImageAdapter.BannerViewHolder> {
    public ImageAdapter(List<DateBean> Datas) {
        super(Datas);
    }
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page while keeping the aspect ratio, trimming whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }
    @Override
    public void onBindView(BannerViewHolder holder, DateBean data, int position, int size) {
        holder.imageView.setImageResource(data.getImageRes());
    }
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
