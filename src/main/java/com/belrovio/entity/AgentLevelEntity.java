package com.belrovio.entity;

import java.util.List;

public class AgentLevelEntity extends BaseEntity {
    private List<LevelListBean> agent_level_list;
    private List<LevelListBean> team_level_list;

    public List<LevelListBean> getAgent_level_list() {
        return agent_level_list;
    }

    public List<LevelListBean> getTeam_level_list() {
        return team_level_list;
    }

    public static class LevelListBean {
        private int agent_level;
        private String id;
        private String name;

        public LevelListBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public LevelListBean(String id, String name, int agent_level) {
            this(id, name);
            this.agent_level = agent_level;
        }

        public int getAgent_level() {
            return agent_level;
        }

        public void setAgent_level(int agent_level) {
            this.agent_level = agent_level;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
