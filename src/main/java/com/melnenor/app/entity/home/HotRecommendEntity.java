package com.melnenor.app.entity.home;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.HotRecommendDetailEntity;
import java.io.Serializable;
import java.util.List;

public class HotRecommendEntity extends BaseEntity implements Parcelable {
    private List<ListBean> list;

    public HotRecommendEntity() {
    }

    protected HotRecommendEntity(Parcel in) {
        list = in.readArrayList(HotRecommendEntity.class.getClassLoader());
    }

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotRecommendEntity> CREATOR = new Creator<HotRecommendEntity>() {
        @Override
        public HotRecommendEntity createFromParcel(Parcel in) {
            return new HotRecommendEntity(in);
        }

        @Override
        public HotRecommendEntity[] newArray(int size) {
            return new HotRecommendEntity[size];
        }
    };

    public static class ListBean implements Serializable {
        private String views;
        private String notice_text;
        private String title;
        private String image;
        private String final_price;
        private String origin_price;
        private String fan_price;
        private String coupon_price;
        private List<HotRecommendDetailEntity> msg_list;
        private String origin_id;
        private String sub_title;
        private String subsidy_price;
        private String introduce;
        private String sales_num;
        private int type;
        private String shop_title;
        private String seller_id;
        private String coupon_start_time;
        private String coupon_end_time;
        private String coupon_link;
        private String coupon_id;
        private String search_id;

        public String getViews() {
            return views;
        }

        public String getNotice_text() {
            return notice_text;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public List<HotRecommendDetailEntity> getMsg_list() {
            return msg_list;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getSales_num() {
            return sales_num;
        }

        public int getType() {
            return type;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getSearch_id() {
            return search_id;
        }
    }
}
