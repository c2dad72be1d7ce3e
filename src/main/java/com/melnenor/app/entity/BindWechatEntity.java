package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class BindWechatEntity extends BaseEntity {
}
