/*
 * Shows a grid of picked images, with a trailing "add" tile while the count is below selectMax.
 * The list holds either http(s) URLs, which Glide loads, or local paths, which are turned into
 * Bitmaps by ToImg2. getItemCount, getItemViewType and isShowAddItem together decide where the add
 * tile sits. Delete taps remove entries from the shared list in place and fire the matching
 * RecyclerView notifications. Callers supply the list with setList and receive add and item taps
 * through two listener interfaces.
 */
package com.valroto.user.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valroto.user.R;
import com.valroto.user.util.LjUtils;
import com.valroto.user.util.ToImg2;

import java.util.ArrayList;
import java.util.List;

public class GridImage3Adapter extends RecyclerView.Adapter<GridImage3Adapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Starts as an empty list so counting works before setList is called. After setList, deletions
     * remove entries from the caller's own list object.
     */
    private List<String> list = new ArrayList<>();
    /**
     * The add tile is shown only while the list holds fewer entries than this value.
     */
    private int selectMax = 3;
    Context context;

    /**
     * 点击添加图片跳转
     */
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImage3Adapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Does not notify the RecyclerView. The new limit is applied on the next rebind.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the reference without calling notify, so the caller must refresh the adapter
     * afterwards.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 3, two pictures give three items, the last being the add tile. Three
        // pictures give three items and no tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The one extra slot at index list.size() is the add tile, and every other position is a
        // picture.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout. The type only changes how onBindViewHolder
        // fills it.
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * True only for the slot just past the last picture. That slot exists only while getItemCount
     * adds one.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        //少于最大张数时，最后一项显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {

            viewHolder.mImg.setImageResource(R.drawable.bg_yi_jian);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE rather than GONE, so the add tile keeps the same layout space as a picture
            // tile.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);

        } else {

            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = viewHolder.getAdapterPosition();
                    // getAdapterPosition() 可能返回 -1，此时跳过以免下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        // The entry is removed from the shared list before notifying, so the
                        // adapter's count already matches the removal.
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Below selectMax again, the add tile comes back at the end.
                        if (list.size() == selectMax - 1) {
                            // For example, with selectMax 3 and three pictures, deleting one
                            // leaves size 2, and the add tile reappears at position 2.
                            notifyItemInserted(list.size());
                        }
                        // Rebinds rows from the removed index onward so their delete handlers and
                        // images match the shifted positions.
                        notifyItemRangeChanged(index, list.size());
                    }
                }
            });
            if(list.get(position).contains("https://") || list.get(position).contains("http://")){
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.bg_yi_jian)//过渡
                        .fallback(R.drawable.bg_yi_jian)//fallback
                        .error(R.drawable.bg_yi_jian);//error
                Glide.with(context).load(list.get(position)).apply(requestOptions).into(viewHolder.mImg);
            }else{

                // Any other entry is treated as a local file path. ToImg2 converts it to a Bitmap
                // during the bind itself, on the thread that binds.
                Bitmap bt = ToImg2.compressImageFromFile(list.get(position));

                viewHolder.mImg.setImageBitmap(bt);
            }

            // The click handler is attached only if a listener was set before this bind. It
            // reports the adapter position at click time, and the add tile never gets this
            // handler.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });

            }
        }
    }

    /**
     * Non-static so that it can reach the adapter's context when sizing the tile.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_del;
        ImageView mImg;
        RelativeLayout relative;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);

            relative = (RelativeLayout) view.findViewById(R.id.relative);
            // Resizes the relative container through LjUtils.setWidth_v with the arguments 27, 27,
            // each time a holder is created.
            relative.setLayoutParams(LjUtils.setWidth_v(context, relative, 27, 27));
        }
    }

    /**
     * Optional. When it is null, picture tiles have no whole-item click.
     */
    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * View types returned by getItemViewType: TYPE_CAMERA marks the add tile and TYPE_PICTURE a
     * picture.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
}
