/*
 * Builds and sends the account, wallet, route, address, invoice and upload requests for the "mine"
 * screens, all through one shared instance. Most methods fill a JSONObject with the session's
 * access token and their arguments. They wrap it with MyApi.generateMessage under a module name
 * and a code, then hand the resulting string and the caller's observer to OkGoBuilder. Every
 * request method returns void, and the reply reaches the observer asynchronously. The three upload
 * methods post multipart HttpParams to a separate upload URL instead, and chongList and cardList
 * call OkGo directly with a response cache.
 */
package com.valroto.user.mine.mvp.model;

import com.valroto.user.base.App;
import com.valroto.user.bean.DanWeiListbean;
import com.valroto.user.bean.LuXianListBean;
import com.valroto.user.bean.MineMessBean;
import com.valroto.user.bean.MyInfoBean;
import com.valroto.user.bean.ShareBean;
import com.valroto.user.component_base.arouter.Router;
import com.valroto.user.component_base.network.convert.JsonConvert;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.component_base.okgo.HttpApi;
import com.valroto.user.component_base.okgo.MyApi;
import com.valroto.user.component_base.okgo.OkGoBuilder;
import com.valroto.user.component_base.util.UploadEntity;
import com.valroto.user.entrance.bean.LoginBean;
import com.valroto.user.entrance.bean.ShouFeiBean;
import com.valroto.user.home.bean.AddUnitBean;
import com.valroto.user.home.bean.StartBean;
import com.valroto.user.mine.bean.BankListBean;
import com.valroto.user.mine.bean.BillDetailBean;
import com.valroto.user.mine.bean.BindAliInfoBean;
import com.valroto.user.mine.bean.CashDetailBean;
import com.valroto.user.mine.bean.CashInfoBean;
import com.valroto.user.mine.bean.ChongListBean;
import com.valroto.user.mine.bean.InvalidCouponsBean;
import com.valroto.user.mine.bean.InviteFriendBean;
import com.valroto.user.mine.bean.KaiPiaoListBean;
import com.valroto.user.mine.bean.KeFuBean;
import com.valroto.user.mine.bean.MessageInfoBean;
import com.valroto.user.mine.bean.MessageListBean;
import com.valroto.user.mine.bean.MonthListBean;
import com.valroto.user.mine.bean.MyAddressBean;
import com.valroto.user.mine.bean.MyCardBean;
import com.valroto.user.mine.bean.MyConponsBean;
import com.valroto.user.mine.bean.MyGetBean;
import com.valroto.user.mine.bean.MyPackBean;
import com.valroto.user.mine.bean.MySubBean;
import com.valroto.user.mine.bean.RecruitBean;
import com.valroto.user.mine.bean.RewardDetailBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no per-request state. Every input comes in as an argument or is read from App at the
 * moment of the call, so one instance can serve every caller without any reset between requests.
 */
public class MineModel {

    /**
     * The class's only field: the shared instance. It stays null until getInstance runs for the
     * first time.
     */
    private static MineModel mallModel;

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call. Callers therefore share it, which works because the object carries no request data of
     * its own.
     */
    public static MineModel getInstance() {
        if (null == mallModel) {
            mallModel = new MineModel();
        }
        return mallModel;
    }


    //通知协议
    public void message(BaseObserver<BaseResponse, LoginBean> baseObserver) {
        // The try covers both the puts and generateMessage. Any exception there is printed and
        // swallowed, including a NullPointerException from a null list argument. In that case message
        // keeps the empty string it starts with, and the request below still goes out with an
        // empty body. The caller never sees a local error, only the server's reply to that empty
        // request. Every JSON method in this class follows the same shape.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            // The token is read fresh on every call, so a login or logout between two calls
            // changes what the next request carries. If the token is null, JSONObject.put drops
            // the access_token key instead of throwing, and the payload is sent without it.
            json.put("access_token", App.getModel().getAccess_token());
            // The module string and code string are passed to generateMessage verbatim with the
            // JSON. The send step below is identical in every JSON method here, so these two
            // strings and the fields are the only things that tell one request from another.
            message = MyApi.getInstance().generateMessage("Notice", "1001", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Only the raw BaseResponse class is handed to the builder. The LoginBean in the
        // observer's signature is never passed as a value, so inside this method it exists only at
        // compile time.
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }

    //消息列表
    public void messageList(int page, int pageSize, BaseObserver<BaseResponse, MessageListBean> baseObserver) {
        // page and pageSize are put as JSON numbers exactly as given, under the keys page and
        // page_size. Nothing checks their range, so a page of 0 or a negative size reaches the
        // request unchanged.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Notice", "1002", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }

    //消息详情
    public void messageInfo(String noticeId, BaseObserver<BaseResponse, MessageInfoBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // noticeId is a String, so it is sent as a JSON string even if it holds digits. A null
            // id drops the notice_id key rather than failing here.
            json.put("notice_id", noticeId);
            message = MyApi.getInstance().generateMessage("Notice", "1003", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    //在线客服
    public void keFu(BaseObserver<BaseResponse, KeFuBean> baseObserver) {
        // No access_token is added, so generateMessage receives an empty JSONObject. The payload
        // carries nothing from the session, and the call works the same whether or not App holds a
        // token.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            message = MyApi.getInstance().generateMessage("Utils", "1004", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }

    //主页
    public void getMineMess(BaseObserver<BaseResponse, MineMessBean> baseObserver) {
        // The payload is the token alone. myInfoMess, cancelPhone, myPack, quit, share,
        // bingAliInfo, myConpons, invalidCoupons, luxianList, myAddressList, inviteFriend,
        // unitChargeList and getMonthList use the same one-field shape. They differ only in the
        // two strings passed to generateMessage and in the reply type named by the observer.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1008", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }

    //个人信息
    public void myInfoMess(BaseObserver<BaseResponse, MyInfoBean> baseObserver) {
        // Token-only request like getMineMess. Only the code differs, and the observer is typed
        // for MyInfoBean instead of MineMessBean.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1009", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }

    //修改个人信息
    public void upDataMess(String type, String value, BaseObserver<BaseResponse, Object> baseObserver) {
        // type and value are both free strings and are sent side by side with no check here. Any
        // pairing the caller builds, including an empty value, reaches the request unchanged.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("type", type);
            json.put("value", value);
            message = MyApi.getInstance().generateMessage("Member", "1010", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }

    //实名
    public void shiMing(String realName, String idNum, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // Sent under the keys real_name and id_num. Both arguments are forwarded as given,
            // with no trimming or format check, so any validation must happen before this call.
            json.put("real_name", realName);
            json.put("id_num", idNum);
            message = MyApi.getInstance().generateMessage("Member", "1011", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    //注销
    public void cancelPhone(BaseObserver<BaseResponse, Object> baseObserver) {
        // Same token-only payload as quit below. This method does not clear App's model or the
        // stored token, so any change to local session state after the reply is left to the
        // observer's side.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1013", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }

    //我的钱包
    public void myPack(BaseObserver<BaseResponse, MyPackBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            // The wallet request uses the Wallet module string, while the profile calls above use
            // Member. The payload is otherwise the same token-only object.
            message = MyApi.getInstance().generateMessage("Wallet", "1001", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * source is fixed at 1 rather than taken from an argument. cash and driverRecruit put the same
     * constant separately, so changing it in one place leaves the others as they are.
     */
    public void cashInfo(BaseObserver<BaseResponse, CashInfoBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("source", 1);
            message = MyApi.getInstance().generateMessage("Wallet", "1002", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    //更换手机号
    public void updataPhone(String mobile, String captcha, BaseObserver<BaseResponse, Object> baseObserver) {
        // mobile and captcha go in together with the current token. This method only forwards the
        // captcha and never requests one, so the caller must already hold it.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("mobile", mobile);
            json.put("captcha", captcha);
            message = MyApi.getInstance().generateMessage("Member", "1012", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }

    //退出登录
    public void quit(BaseObserver<BaseResponse, Object> baseObserver) {
        // Token-only. The reply goes to the observer, and this method does not touch App's model,
        // so the token read here is still present after the call returns.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1014", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Token-only request. Its reply type is ShareBean, delivered through the observer like every
     * other call on the OkGoBuilder path.
     */
    public void share(BaseObserver<BaseResponse, ShareBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1015", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }

    //收费标准
    public void shouFei(String type, BaseObserver<BaseResponse, ShouFeiBean> baseObserver) {
        // Sends only type, with no access_token, so this payload carries no session data. A null
        // type would leave the JSON object empty.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("type", type);
            message = MyApi.getInstance().generateMessage("Utils", "1003", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Token-only request under the Wallet module. Its reply type is BindAliInfoBean.
     */
    public void bingAliInfo(BaseObserver<BaseResponse, BindAliInfoBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Wallet", "1012", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * All five strings are forwarded as received, next to the token. sex is declared as a String,
     * so it is sent as a JSON string, not a number. Any null argument simply drops its key from
     * the payload.
     */
    public void bindWx(String openid, String nickname, String sex, String headimgurl, String unionid, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("openid", openid);
            json.put("nickname", nickname);
            json.put("sex", sex);
            json.put("headimgurl", headimgurl);
            json.put("unionid", unionid);
            message = MyApi.getInstance().generateMessage("Wallet", "1003", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Only code and the token are sent. The method does nothing with the code except place it
     * under the key code.
     */
    public void bindAli(String code, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("code", code);
            message = MyApi.getInstance().generateMessage("Wallet", "1004", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * money stays a String, so the amount is sent exactly as the caller formatted it. For example,
     * "12.50" arrives as the string "12.50", not as a number. type is an int, bank_card_id is a
     * String, and source is always 1.
     */
    public void cash(String money, int type, String bankCardId, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("money", money);
            json.put("type", type);
            json.put("source", 1);
            json.put("bank_card_id", bankCardId);
            message = MyApi.getInstance().generateMessage("Wallet", "1005", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Same paging shape as messageList, billDetail, mySub and rewardDetail: token, page and
     * page_size. Only the module and code passed to generateMessage differ, along with the reply
     * type.
     */
    public void cashDetail(int page, int pageSize, BaseObserver<BaseResponse, CashDetailBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Wallet", "1006", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Paging request under Wallet, like cashDetail. Page numbering and size are passed through
     * untouched.
     */
    public void billDetail(int page, int pageSize, BaseObserver<BaseResponse, BillDetailBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Wallet", "1007", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Paging request whose reply type is MySubBean. Its payload is built the same way as in
     * cashDetail.
     */
    public void mySub(int page, int pageSize, BaseObserver<BaseResponse, MySubBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Wallet", "1008", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }

    /**
     * myConpons and invalidCoupons below send identical token-only payloads. Only the code and the
     * reply type set them apart.
     */
    public void myConpons(BaseObserver<BaseResponse, MyConponsBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Wallet", "1009", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Same payload as myConpons. Only the generateMessage code differs, and the reply type is
     * InvalidCouponsBean.
     */
    public void invalidCoupons(BaseObserver<BaseResponse, InvalidCouponsBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Wallet", "1010", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Token-only. The reply type is LuXianListBean, which addLuxian, editLuxian and deleteLuXian
     * below act on through route fields.
     */
    public void luxianList(BaseObserver<BaseResponse, LuXianListBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1016", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * The longitudes and latitudes arrive as Strings and are sent as JSON strings, not numbers.
     * The nine scalar values go under snake_case keys, such as start_longitude for startLongitude.
     */
    public void addLuxian(String title, String startLocal, String startAddress, String startLongitude, String startLatitude, String endLocal, String endAddress, String endLongitude, String endLatitude, List<StartBean> passingList, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("title", title);
            json.put("start_local", startLocal);
            json.put("start_address", startAddress);
            json.put("start_longitude", startLongitude);
            json.put("start_latitude", startLatitude);
            json.put("end_local", endLocal);
            json.put("end_address", endAddress);
            json.put("end_longitude", endLongitude);
            json.put("end_latitude", endLatitude);
            // passing is always present in the payload because both branches put the same array.
            // An empty list yields "passing": []. A null list throws on size() inside the try,
            // which leaves message empty.
            JSONArray passingArray = new JSONArray();
            if (passingList.size() > 0) {
                // Each waypoint becomes its own object with local, address, longitude and latitude
                // read from its StartBean. For a list of two, the array holds two objects in list
                // order.
                for (int i = 0; i < passingList.size(); i++) {
                    JSONObject jsonPassing = new JSONObject();
                    jsonPassing.put("local", passingList.get(i).getLocal());
                    jsonPassing.put("address", passingList.get(i).getAddress());
                    jsonPassing.put("longitude", passingList.get(i).getLongitude());
                    jsonPassing.put("latitude", passingList.get(i).getLatitude());
                    passingArray.put(jsonPassing);
                }
                json.put("passing", passingArray);
            } else {
                json.put("passing", passingArray);
            }
            message = MyApi.getInstance().generateMessage("Member", "1017", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Same body as addLuxian, with route_id added after the token. Any change to the waypoint
     * format has to be made in both methods, or add and edit requests will no longer match.
     */
    public void editLuxian(String routeId, String title, String startLocal, String startAddress, String startLongitude, String startLatitude, String endLocal, String endAddress, String endLongitude, String endLatitude, List<StartBean> passingList, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("route_id", routeId);
            json.put("title", title);
            json.put("start_local", startLocal);
            json.put("start_address", startAddress);
            json.put("start_longitude", startLongitude);
            json.put("start_latitude", startLatitude);
            json.put("end_local", endLocal);
            json.put("end_address", endAddress);
            json.put("end_longitude", endLongitude);
            json.put("end_latitude", endLatitude);
            JSONArray passingArray = new JSONArray();
            // Same rule as in addLuxian: an empty list still sends an empty passing array rather
            // than leaving the key out.
            if (passingList.size() > 0) {
                for (int i = 0; i < passingList.size(); i++) {
                    JSONObject jsonPassing = new JSONObject();
                    jsonPassing.put("local", passingList.get(i).getLocal());
                    jsonPassing.put("address", passingList.get(i).getAddress());
                    jsonPassing.put("longitude", passingList.get(i).getLongitude());
                    jsonPassing.put("latitude", passingList.get(i).getLatitude());
                    passingArray.put(jsonPassing);
                }
                json.put("passing", passingArray);
            } else {
                json.put("passing", passingArray);
            }
            message = MyApi.getInstance().generateMessage("Member", "1019", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Only route_id and the token are sent. The id string goes out unchanged, and a null id
     * removes the key.
     */
    public void deleteLuXian(String routeId, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("route_id", routeId);
            message = MyApi.getInstance().generateMessage("Member", "1018", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Token-only list request. Its reply type is MyAddressBean.
     */
    public void myAddressList(BaseObserver<BaseResponse, MyAddressBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1020", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * floor, contact_man and contact_mobile sit next to the location fields. All seven values are
     * Strings, coordinates included, and nothing here checks that any of them is non-empty.
     */
    public void addAddress(String local, String address, String longitude, String latitude, String floor, String contactMan, String contactMobile, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("local", local);
            json.put("address", address);
            json.put("longitude", longitude);
            json.put("latitude", latitude);
            json.put("floor", floor);
            json.put("contact_man", contactMan);
            json.put("contact_mobile", contactMobile);
            message = MyApi.getInstance().generateMessage("Member", "1021", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * The key set matches addAddress, with address_id put first. A field added to one of these
     * methods is not picked up by the other.
     */
    public void editAddress(String addressId, String local, String address, String longitude, String latitude, String floor, String contactMan, String contactMobile, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("address_id", addressId);
            json.put("local", local);
            json.put("address", address);
            json.put("longitude", longitude);
            json.put("latitude", latitude);
            json.put("floor", floor);
            json.put("contact_man", contactMan);
            json.put("contact_mobile", contactMobile);
            message = MyApi.getInstance().generateMessage("Member", "1023", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Only address_id and the token are sent. A null id removes the key and still sends the
     * request.
     */
    public void deleteAddress(String addressId, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("address_id", addressId);
            message = MyApi.getInstance().generateMessage("Member", "1022", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Uses the same module and code as shareInfo below, but without invite_type. The two payloads
     * differ only by that key, and both reply types are InviteFriendBean.
     */
    public void inviteFriend(BaseObserver<BaseResponse, InviteFriendBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1034", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Every attachment gets the same certType, so one call cannot mix attachment types. For
     * example, three URLs give three objects, each holding that type and its own url.
     */
    public void yiJian(int type, String content, String certType, List<String> certUrls, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("type", type);
            json.put("content", content);
            JSONArray certArray = new JSONArray();
            // Unlike the route methods, cert is put only when there is at least one URL, so an
            // empty list leaves the key out entirely. A null list throws into the catch below.
            if (certUrls.size() > 0) {
                for (int i = 0; i < certUrls.size(); i++) {
                    JSONObject jsonCert = new JSONObject();
                    jsonCert.put("type", certType);
                    jsonCert.put("url", certUrls.get(i));
                    certArray.put(jsonCert);
                }
                json.put("cert", certArray);
            }
            message = MyApi.getInstance().generateMessage("Member", "1033", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }

    /**
     * Skips the JSON and generateMessage path. The file and the token go as multipart form fields
     * to HttpApi.BASEURLUPDATA2, and uploadRequest replaces build as the final call. There is no
     * try/catch here, so anything thrown while preparing the call reaches the caller.
     */
    public void uploadVideo(File video, BaseObserver<BaseResponse, UploadEntity> baseObserver) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("video", video);
        // Reads the token through the App.model field, while the JSON methods call App.getModel().
        // A change to how the token is stored has to keep both access forms working.
        httpParams.put("access_token", App.model.getAccess_token());
        OkGoBuilder.getInstance().url(HttpApi.BASEURLUPDATA2).cls(BaseResponse.class).params(httpParams).callback(baseObserver).uploadRequest();
    }

    /**
     * Same upload as uploadVideo, with the file under the field name image instead of video. The
     * reply type is UploadEntity.
     */
    public void uploadImg(File file, BaseObserver<BaseResponse, UploadEntity> baseObserver) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("image", file);
        httpParams.put("access_token", App.model.getAccess_token());
        OkGoBuilder.getInstance().url(HttpApi.BASEURLUPDATA2).cls(BaseResponse.class).params(httpParams).callback(baseObserver).uploadRequest();
    }


    /**
     * Each path becomes a File under the key image[]. OkGo's HttpParams keeps a list of files per
     * key, so three paths send three image[] parts in list order. An empty list sends only the
     * token.
     */
    public void uploadImageList(List<String> imagePaths, BaseObserver<BaseResponse, UploadEntity> baseObserver) {
        HttpParams httpParams = new HttpParams();
        for (int i = 0; i < imagePaths.size(); i++) {
            // new File only wraps the path string. It does not check that the file exists or is
            // readable.
            httpParams.put("image[]", new File(imagePaths.get(i)));
        }
        httpParams.put("access_token", App.model.getAccess_token());
        OkGoBuilder.getInstance().url(HttpApi.BASEURLUPDATA2).cls(BaseResponse.class).params(httpParams).callback(baseObserver).uploadRequest();
    }


    //单位运费列表
    public void unitChargeList(BaseObserver<BaseResponse, DanWeiListbean> baseObserver) {
        // Token-only request. Its reply type is DanWeiListbean, and addUnitCharge and
        // editUnitCharge below work with the same unit data.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1029", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Seven company fields plus the token. license is a String sent like the others, so no file is
     * attached by this method. The reply type is AddUnitBean rather than Object.
     */
    public void addUnitCharge(String company, String legalPerson, String creditCode, String name, String mobile, String address, String license, BaseObserver<BaseResponse, AddUnitBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("company", company);
            json.put("legal_person", legalPerson);
            json.put("credit_code", creditCode);
            json.put("name", name);
            json.put("mobile", mobile);
            json.put("address", address);
            json.put("license", license);
            message = MyApi.getInstance().generateMessage("Member", "1030", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * addUnitCharge's fields with unit_id put first. The reply type is the same AddUnitBean, so
     * one observer type serves both calls.
     */
    public void editUnitCharge(String unitId, String company, String legalPerson, String creditCode, String name, String mobile, String address, String license, BaseObserver<BaseResponse, AddUnitBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("unit_id", unitId);
            json.put("company", company);
            json.put("legal_person", legalPerson);
            json.put("credit_code", creditCode);
            json.put("name", name);
            json.put("mobile", mobile);
            json.put("address", address);
            json.put("license", license);
            message = MyApi.getInstance().generateMessage("Member", "1032", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * source is fixed at 1, as in cashInfo and cash. There is no way for the caller to send a
     * different value.
     */
    public void driverRecruit(BaseObserver<BaseResponse, RecruitBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("source", 1);
            message = MyApi.getInstance().generateMessage("Member", "1035", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    //添加银行卡
    public void addCard(String bankId, String bankUserName, String cardNums, BaseObserver<BaseResponse, Object> baseObserver) {
        // card_nums is forwarded as one string, so any spaces or separators in it are sent unless
        // the caller removes them first. bank_id and bank_user_name are also passed unchanged.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("bank_id", bankId);
            json.put("bank_user_name", bankUserName);
            json.put("card_nums", cardNums);
            message = MyApi.getInstance().generateMessage("Wallet", "1017", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }

    //修改银行卡
    public void editCard(String bankCardId, String bankId, String bankUserName, String cardNums, BaseObserver<BaseResponse, Object> baseObserver) {
        // addCard's fields with bank_card_id put first. The two methods must keep the same key
        // names for a card to be added and edited consistently.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("bank_card_id", bankCardId);
            json.put("bank_id", bankId);
            json.put("bank_user_name", bankUserName);
            json.put("card_nums", cardNums);
            message = MyApi.getInstance().generateMessage("Wallet", "1016", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    //删除银行卡
    public void deleteCard(String bankCardId, BaseObserver<BaseResponse, Object> baseObserver) {
        // Only bank_card_id and the token. The same key is used by cash and editCard.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("bank_card_id", bankCardId);
            message = MyApi.getInstance().generateMessage("Wallet", "1019", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    //分享,邀请好友
    public void shareInfo(String inviteType, BaseObserver<BaseResponse, InviteFriendBean> baseObserver) {
        // invite_type is the one key that sets this payload apart from inviteFriend's. Passing a
        // null inviteType removes it and makes the two requests identical.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("invite_type", inviteType);
            message = MyApi.getInstance().generateMessage("Member", "1034", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    //银行卡列表
    public void bankList(BaseObserver<BaseResponse, BankListBean> baseObserver) {
        // No token is put, so generateMessage receives an empty JSON object, as in keFu.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            message = MyApi.getInstance().generateMessage("Wallet", "1018", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    public void chongList(final com.valroto.user.component_base.network.lm.BaseObserver<com.valroto.user.component_base.network.lm.BaseResponse<ArrayList<ChongListBean>>, ArrayList<ChongListBean>> baseObserver) {
        // Typed with the lm package's BaseObserver and BaseResponse instead of the okgo ones used
        // elsewhere. The observer's type arguments name ArrayList of ChongListBean directly. No
        // token is put, so the payload is an empty JSON object.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            message = MyApi.getInstance().generateMessage("Wallet", "1013", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // FIRST_CACHE_THEN_REQUEST delivers a cached copy first when one exists, and then the
        // network reply. The observer can therefore get onNext twice for one call and must handle
        // a repeat. The empty braces create an anonymous JsonConvert subclass, so the full generic
        // response type stays in its superclass signature and is readable at runtime. Without
        // them, erasure leaves only the raw type. Work runs on a new thread and results arrive on
        // the Android main thread.
        // The cache key is the message itself: without one OkGo keys by the URL, which every call
        // shares, so each call (and token) keeps its own cached copy.
        OkGo.<com.valroto.user.component_base.network.lm.BaseResponse<ArrayList<ChongListBean>>>post(Router.BaseUrl).upJson(message).cacheKey(message).cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).converter(new JsonConvert<com.valroto.user.component_base.network.lm.BaseResponse<ArrayList<ChongListBean>>>() {
        }).adapt(new ObservableBody<>()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver);
    }

    //绑定银行卡列表
    public void cardList(final com.valroto.user.component_base.network.lm.BaseObserver<com.valroto.user.component_base.network.lm.BaseResponse<ArrayList<MyCardBean>>, ArrayList<MyCardBean>> baseObserver) {
        // Same direct OkGo path and cache mode as chongList, so a cached card list may reach the
        // observer before the fresh one. Unlike chongList, this request carries the access_token,
        // so its cache key (the message) keeps one login's cards from another's.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Wallet", "1015", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Same chain as chongList, with MyCardBean in place of ChongListBean in both the anonymous
        // converter and the observer type.
        OkGo.<com.valroto.user.component_base.network.lm.BaseResponse<ArrayList<MyCardBean>>>post(Router.BaseUrl).upJson(message).cacheKey(message).cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).converter(new JsonConvert<com.valroto.user.component_base.network.lm.BaseResponse<ArrayList<MyCardBean>>>() {
        }).adapt(new ObservableBody<>()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver);
    }


    /**
     * type, page and page_size are all ints. Because type travels with the paging values, the same
     * page number under another type is a separate request.
     */
    public void myGet(int type, int page, int pageSize, BaseObserver<BaseResponse, MyGetBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("type", type);
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Member", "1041", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * Paging request under Wallet, built the same way as cashDetail. The reply type is
     * RewardDetailBean.
     */
    public void rewardDetail(int page, int pageSize, BaseObserver<BaseResponse, RewardDetailBean> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Wallet", "1020", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    //获取月份
    public void getMonthList(BaseObserver<BaseResponse, MonthListBean> baseObserver) {
        // Sends the token under the Utils module. keFu and shouFei also use Utils but send no
        // token.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Utils", "1018", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    //待开发票订单列表
    public void daiKaiPiaoList(String tag, String timeId, BaseObserver<BaseResponse, KaiPiaoListBean> baseObserver) {
        // tag and timeId are both Strings, sent under tag and time_id. No page or page_size is
        // put, unlike the paged list calls above.
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("tag", tag);
            json.put("time_id", timeId);
            message = MyApi.getInstance().generateMessage("Order", "1024", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


    /**
     * orderIds is a single String, so several orders must already be combined into one value by
     * the caller. This method neither splits nor checks it, and invoice_id is forwarded the same
     * way.
     */
    public void kaiFaPiao(String orderIds, String invoiceId, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject json = new JSONObject();
        String message = "";
        try {
            json.put("access_token", App.getModel().getAccess_token());
            json.put("order_ids", orderIds);
            json.put("invoice_id", invoiceId);
            message = MyApi.getInstance().generateMessage("Order", "1026", json);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OkGoBuilder.getInstance().json(message).cls(BaseResponse.class).callback(baseObserver).build();
    }


}
