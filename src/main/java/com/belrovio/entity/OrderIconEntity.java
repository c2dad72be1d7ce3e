package com.belrovio.entity;

public class OrderIconEntity extends BaseEntity {
}
