package com.melnenor.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.BaseEntity;
import java.util.List;

public class AgentOrderEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String order_sn;
        private String product_id;
        private String seller_id;
        private String type;
        private String payment_price;
        private String real_money;
        private String fans_money;
        private String chou_money;
        private String income;
        private String nickname;
        private String createtime;
        private String lock_time;
        private int order_type_new;
        private int is_lock;
        private String lock_time_text;
        private String order_receive_time_text;
        private String picUrl;
        private String title;
        private String own_shop;
        private int is_from_partner;
        private String order_id;

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            order_sn = in.readString();
            product_id = in.readString();
            seller_id = in.readString();
            type = in.readString();
            payment_price = in.readString();
            real_money = in.readString();
            fans_money = in.readString();
            chou_money = in.readString();
            income = in.readString();
            nickname = in.readString();
            createtime = in.readString();
            lock_time = in.readString();
            order_type_new = in.readInt();
            is_lock = in.readInt();
            lock_time_text = in.readString();
            order_receive_time_text = in.readString();
            picUrl = in.readString();
            title = in.readString();
            own_shop = in.readString();
            is_from_partner = in.readInt();
            order_id = in.readString();
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getType() {
            return type;
        }

        public String getPayment_price() {
            return payment_price;
        }

        public String getReal_money() {
            return real_money;
        }

        public String getFans_money() {
            return fans_money;
        }

        public String getChou_money() {
            return chou_money;
        }

        public String getIncome() {
            return income;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getLock_time() {
            return lock_time;
        }

        public int getOrder_type_new() {
            return order_type_new;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public String getLock_time_text() {
            return lock_time_text;
        }

        public String getOrder_receive_time_text() {
            return order_receive_time_text;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getOwn_shop() {
            return own_shop;
        }

        public int getIs_from_partner() {
            return is_from_partner;
        }

        public String getOrder_id() {
            return order_id;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(order_sn);
            dest.writeString(product_id);
            dest.writeString(seller_id);
            dest.writeString(type);
            dest.writeString(payment_price);
            dest.writeString(real_money);
            dest.writeString(fans_money);
            dest.writeString(chou_money);
            dest.writeString(income);
            dest.writeString(nickname);
            dest.writeString(createtime);
            dest.writeString(lock_time);
            dest.writeInt(order_type_new);
            dest.writeInt(is_lock);
            dest.writeString(lock_time_text);
            dest.writeString(order_receive_time_text);
            dest.writeString(picUrl);
            dest.writeString(title);
            dest.writeString(own_shop);
            dest.writeInt(is_from_partner);
            dest.writeString(order_id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
