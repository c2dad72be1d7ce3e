package com.melnenor.app.manager;

import android.content.Context;

import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.entity.zongdai.AgentPayCfgEntity;

public class AgentCfgManager {
    public interface OnGetListener {

    }

    private static AgentPayCfgEntity mpayCfgEntity;
    public static AgentPayCfgEntity getPayCfg(){
        if (mpayCfgEntity == null){
            return new AgentPayCfgEntity();
        }else {
            return mpayCfgEntity;
        }
    }
    public static void fetchPayCfg(Context context){
        RequestManager.getAgentPayCfg(new SimpleHttpCallback<AgentPayCfgEntity>(context) {
            @Override
            public void success(AgentPayCfgEntity mAgentPayCfgEntity) {
                saveAgentPayCfg(mAgentPayCfgEntity);
            }

            @Override
            public void error(int code, String msg) {
            }

            public void saveAgentPayCfg(AgentPayCfgEntity agentPayCfgEntity){
                super.success(agentPayCfgEntity);
                mpayCfgEntity = agentPayCfgEntity;
            }
        });
    }



}
