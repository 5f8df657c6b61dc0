/*
 * Chat attachment carrying a list of TopicBean under the key topicList: parseData turns that array
 * into beans, packData copies the current list into a JSONArray, and the getter and setter expose
 * the list in between.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.model.TopicBean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class TopicSelectAttachment extends CustomAttachment {

    private List<TopicBean> topicList;

    public TopicSelectAttachment() {
        super(30);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The array is re-serialized to a string so parseArray can bind each element to TopicBean.
        String topic = JSONObject.toJSONString(data.getJSONArray("topicList"));
        List<TopicBean> topicModels = JSONObject.parseArray(topic, TopicBean.class);
        topicList = topicModels;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        JSONArray list = new JSONArray();
        // addAll needs a non-null list, so parseData or setTopicList must have set topicList
        // before packing.
        list.addAll(topicList);
        data.put("topicList", list);
        return data;
    }

    public List<TopicBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicBean> topicList) {
        this.topicList = topicList;
    }
}
