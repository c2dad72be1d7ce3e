// Stand-in for the Meiqia customer-service SDK: no chat service here; calls answer failure through their callbacks.
package com.meiqia.core.bean;

public class MQMessage {
}
