package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class AgentPayEntity extends BaseEntity {
}
