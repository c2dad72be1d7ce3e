package com.belrovio.entity;

public class AllianceAccountConfigEntity extends BaseEntity {
}
