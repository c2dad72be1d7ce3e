package com.melnenor.app.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.BaseEntity;

import java.util.List;

public class DDQEntity extends BaseEntity {
    private List<RoundsListBean> roundsList;
    private List<GoodsListBean> goodsList;

    public List<RoundsListBean> getRoundsList() {
        return roundsList;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public static class RoundsListBean implements Parcelable {
        private String ddqTime;
        private int status;

        public RoundsListBean() {
        }

        protected RoundsListBean(Parcel in) {
            ddqTime = in.readString();
            status = in.readInt();
        }

        public String getDdqTime() {
            return ddqTime;
        }

        public int getStatus() {
            return status;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ddqTime);
            dest.writeInt(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RoundsListBean> CREATOR = new Creator<RoundsListBean>() {
            @Override
            public RoundsListBean createFromParcel(Parcel in) {
                return new RoundsListBean(in);
            }

            @Override
            public RoundsListBean[] newArray(int size) {
                return new RoundsListBean[size];
            }
        };
    }

    public static class GoodsListBean {
        private String origin_id;

        public String getOrigin_id() {
            return origin_id;
        }

        private String image;
        private String sub_title;
        private String title;
        private String final_price;
        private int type;
        private String origin_price;
        private String coupon_price;
        private String sales_num;
        private String fan_price;
        private float discounts;
        private String coupon_total;
        private String coupon_receive;

        public String getImage() {
            return image;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public String getFinal_price() {
            return final_price;
        }

        public int getType() {
            return type;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getFan_price() {
            return fan_price;
        }

        public float getDiscounts() {
            return discounts;
        }

        public String getCoupon_total() {
            return coupon_total;
        }

        public String getCoupon_receive() {
            return coupon_receive;
        }
    }
}
