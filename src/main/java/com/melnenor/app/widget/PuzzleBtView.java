/*
 * Lays out image tiles inside a RelativeLayout in one of several fixed arrangements. setPuzzleData
 * builds one ResizableImageView per info and keeps the first five in fields. It then uses the size
 * value to pick a pattern of width percentages and RIGHT_OF/BELOW rules, and layoutView sizes each
 * tile from the shared width field and adds it. A tile click goes to the PicInitListener when one
 * is set, otherwise it opens the tile's route through PageManager. width starts at the screen
 * width and must be adjusted before setPuzzleData to have any effect.
 */
package com.melnenor.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.ResizableImageView;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：九宫格
 */
public class PuzzleBtView extends RelativeLayout {
    /**
     * Replaced wholesale by setPuzzleData; createImageView reads tiles from it by index.
     */
    List<PussleBtInfo> infos=new ArrayList<>();
    private int duration=500;
    private Context context;
    private int width;//图片的宽度，也是view的宽度
    PicInitListener picInitListener;
    View firstView;
    View secondView;
    View thirdView;
    View fourthView;
    View fifthView;

    public PuzzleBtView(Context context) {
        super(context);
        init(context);
    }

    public PuzzleBtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PuzzleBtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context=context;
        width= ScreenUtils.getScreenWidth(context);
        setBackgroundColor(getResources().getColor(R.color.background_gray));
    }

    /**
     * 设置图片的宽度（屏幕宽度减去边距）
     * @param margin
     */
    public void setViewMarginWidth(int margin){
        // Example: a screen width of 1080 and a margin of 40 make tile widths based on 1040 px.
        width=ScreenUtils.getScreenWidth(context)-margin;
    }

    public void setData(String size, List<PussleBtInfo> urls, PicInitListener picInitListener) {
        // The size string is parsed with 0 as the fallback. A size of 0 matches no case, so no
        // tiles are added.
        setPuzzleData(StringUtils.toInt(size, 0), urls, picInitListener);
    }

    /**
     * 设置数据,暂时只做到8个的
     * @param size
     * @param urls
     */
    @SuppressLint("ResourceType")
    public void setPuzzleData(int size,List<PussleBtInfo> urls,PicInitListener picInitListener){
        this.picInitListener=picInitListener;
        this.infos=urls;
        // Clears the previous tiles, because layoutView adds each new tile again.
        removeAllViews();
        List<View> views=new ArrayList<>();
        // Every info gets a view and an id, but only the tiles placed by the chosen case are added
        // to the layout.
        for (int j=0;j<infos.size();j++){
            views.add(createImageView(j));
        }
        int sizes=views.size();
        if (sizes>0) {
            firstView=views.get(0);
            if (sizes>1) {
                secondView=views.get(1);
            }
            if (sizes>2) {
                thirdView=views.get(2);
            }
            if (sizes>3) {
                fourthView=views.get(3);
            }
            if (sizes>4) {
                fifthView=views.get(4);
            }
        }
        // size chooses the arrangement independently of the list length, so the list must hold at
        // least as many tiles as the case places. Case 3 puts a half-width tile on the left with
        // two stacked on its right; case 4 stacks two on the left beside one on the right. Case 5
        // puts a 40% tile on the left, a 60% tile right of it and two 30% tiles beneath that one.
        // Cases 6, 7 and 8 make a single row of three, four or five equal tiles.
        switch (size){
            case 1:
                layoutView(firstView,null,null,100,100);
                break;
            case 2:
                layoutView(firstView,null,null,50,100);
                layoutView(secondView, firstView,null,50,100);
                break;
            case 3:
                layoutView(firstView,null,null,50,100);
                layoutView(secondView, firstView,null,50,50);
                layoutView(thirdView, firstView,secondView,50,50);
                break;
            case 4:
                layoutView(firstView,null,null,50,50);
                layoutView(secondView, null,firstView,50,50);
                layoutView(thirdView, firstView,null,50,100);
                break;
            case 5:
                layoutView(firstView,null,null,40,100);
                layoutView(secondView, firstView,null,60,50);
                layoutView(thirdView, firstView,secondView,30,50);
                layoutView(fourthView, thirdView,secondView,30,50);
                break;
            case 6:
                layoutView(firstView,null,null,33,100);
                layoutView(secondView, firstView,null,33,100);
                layoutView(thirdView, secondView,null,33,100);
                break;
            case 7:
                layoutView(firstView,null,null,25,100);
                layoutView(secondView, firstView,null,25,100);
                layoutView(thirdView, secondView,null,25,100);
                layoutView(fourthView, thirdView,null,25,100);
                break;
            case 8:
                layoutView(firstView,null,null,20,100);
                layoutView(secondView, firstView,null,20,100);
                layoutView(thirdView, secondView,null,20,100);
                layoutView(fourthView, thirdView,null,20,100);
                layoutView(fifthView, fourthView,null,20,100);
                break;
        }

    }

    /**
     * heightPercent is not read. Height stays WRAP_CONTENT, so each tile's height comes from the
     * image view itself. Width uses integer math: 50% of 1080 is 540, and 33 is divided by 99 so
     * three tiles of 360 fill the row exactly.
     */
    private void layoutView(View view,View marginView,View alignView,int widthPercent,int heightPercent){
        RelativeLayout.LayoutParams paramsFirst=(RelativeLayout.LayoutParams)view.getLayoutParams();
        if (widthPercent==33){
            paramsFirst.width=width*widthPercent/99;
        }else{
            paramsFirst.width=width*widthPercent/100;
        }
        // RIGHT_OF and BELOW anchor on the sibling ids set in createImageView, so the anchor tile
        // must also be added to this layout.
        if (marginView!=null) {
            paramsFirst.addRule(RIGHT_OF,marginView.getId());
        }
        if (alignView!=null){
            paramsFirst.addRule(RelativeLayout.BELOW, (alignView.getId()));
        }
        addView(view);
    }

    /**
     * 创建ImageView
     * @param i
     * @return
     */
    private View createImageView(int i){
        PussleBtInfo info=infos.get(i);
        ResizableImageView imageView=new ResizableImageView(context);
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        // Ids start at 1 because a RelativeLayout rule with an anchor of 0 counts as unset, which
        // would cancel RIGHT_OF or BELOW against the first tile.
        imageView.setId(i+1);
        ImageLoader.loadImage(context,imageView,info.getImageUrl());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so the one from the latest setPuzzleData
                // call applies. Without one, the tile's fields become a RouteInfoBean in type,
                // link, id, title, extra order.
                if (picInitListener!=null){
                    picInitListener.onPicInit(info);
                }else{
                    RouteInfoBean infoBean=new RouteInfoBean(info.getType(),info.getLink(),info.getId(),info.getTitle(),info.getExtra());
                    PageManager.openRoute(context,infoBean);
                }

            }
        });
        return imageView;
    }

    /**
     * 图标的初始化监听，由界面初始化
     */
    public interface PicInitListener{
        void onPicInit(PussleBtInfo info);
    }

    /**
     * Plain holder for one tile. The route-named setters below write into the same fields, so
     * setName and setPageName both set title and whichever is called later wins.
     */
    public static class PussleBtInfo{
        private String imageUrl;
        String type;
        String link;
        String id;
        String extra;
        String title;

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        //以下按路由字段名设置，对应 RouteInfoBean(type, page, ext_data, page_name, ext_array)
        public void setPage(String page) {
            this.link = page;
        }

        public void setExtData(String extData) {
            // The ext_data value is kept in id, which becomes the third RouteInfoBean argument
            // when the tile opens its route.
            this.id = extData;
        }

        public void setPageName(String pageName) {
            this.title = pageName;
        }

        public void setName(String name) {
            this.title = name;
        }

        public void setExtArray(String extArray) {
            this.extra = extArray;
        }
    }
}
