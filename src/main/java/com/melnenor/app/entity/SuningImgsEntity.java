package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class SuningImgsEntity extends BaseEntity {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
