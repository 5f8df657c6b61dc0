/*
 * Custom chat message of type 31 whose payload is one HonorDetails object. It is read by mapping
 * the JSON onto a temporary instance and taking its honorDetails. It is written back through
 * JSON.toJSON under the honorDetails key.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.model.HonorDetails;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.json.GsonImplHelp;

/**
 * 自定义消息  折扣卡拨打电话自定义
 */
public class DiscountCardCallAttachment extends CustomAttachment {

    public DiscountCardCallAttachment() {
        super(31);
    }
    public HonorDetails honorDetails;

    @Override
    protected void parseData(JSONObject data) {
        DiscountCardCallAttachment discountCallAttachment = new GsonImplHelp().fromJson(data.toJSONString(), DiscountCardCallAttachment.class);
        this.honorDetails =discountCallAttachment.honorDetails;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("honorDetails", JSON.toJSON(honorDetails));
        return jsonObject;
    }

}
