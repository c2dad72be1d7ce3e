package com.melnenor.app.entity.zongdai;

public class UserWdBean2 {

    private String is_effective;

    public String getIs_effective() {
        return is_effective;
    }

    public void setIs_effective(String is_effective) {
        this.is_effective = is_effective;
    }
}
