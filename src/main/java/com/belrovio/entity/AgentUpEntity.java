package com.belrovio.entity;

public class AgentUpEntity extends BaseEntity {
}
