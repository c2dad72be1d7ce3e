package com.melnenor.app.entity.user;

import com.belrovio.entity.BaseEntity;

public class OutLinkUserInfoEntity extends BaseEntity {
}
