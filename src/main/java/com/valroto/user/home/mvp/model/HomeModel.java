/*
 * Builds and sends JSON requests addressed to the Utils, Member, Order, Wallet and Notice modules,
 * one public method per request. Each method puts its arguments into a fresh org.json JSONObject,
 * in most cases together with the access token read from App.getModel() at call time. It hands
 * that object, a module name and a four-digit code string to MyApi.generateMessage, then passes
 * the resulting string to OkGoBuilder with BaseResponse.class and the caller's observer. Every
 * method returns void, so results reach the caller only through the BaseObserver. The class keeps
 * no state besides its single lazily created instance and enforces no order between calls; ids
 * such as temporary_id or order_sn always come from the caller.
 */
package com.valroto.user.home.mvp.model;

import android.text.TextUtils;

import com.valroto.user.base.App;
import com.valroto.user.bean.ArrBean;
import com.valroto.user.bean.BannerBean;
import com.valroto.user.bean.CollectionDriverBean;
import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.bean.JiFeiListBean;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.component_base.okgo.MyApi;
import com.valroto.user.component_base.okgo.OkGoBuilder;
import com.valroto.user.home.bean.AddLookUpBean;
import com.valroto.user.home.bean.BuyCarBean;
import com.valroto.user.home.bean.CancelReasonBean;
import com.valroto.user.home.bean.CarInfoBean;
import com.valroto.user.home.bean.CityBean;
import com.valroto.user.home.bean.CityCodeBean;
import com.valroto.user.home.bean.ConfirmOrderBean;
import com.valroto.user.home.bean.ConfirmOrderCarBean;
import com.valroto.user.home.bean.ConfirmOrderTiBean;
import com.valroto.user.home.bean.CouponsBean;
import com.valroto.user.home.bean.DanWeiOrderInfoBean;
import com.valroto.user.home.bean.DriverCommentBean;
import com.valroto.user.home.bean.DriverEnterBean;
import com.valroto.user.home.bean.DriverInfoBean;
import com.valroto.user.home.bean.FeesDescriptionBean;
import com.valroto.user.home.bean.GoodsTypeBean;
import com.valroto.user.home.bean.HomeCarTypeBean;
import com.valroto.user.home.bean.HomeInfoBean;
import com.valroto.user.home.bean.HomeMessageBean;
import com.valroto.user.home.bean.HomePriceBean;
import com.valroto.user.home.bean.OrderChangeBean;
import com.valroto.user.home.bean.OrderInfoBean;
import com.valroto.user.home.bean.OrderPriceBean;
import com.valroto.user.home.bean.PayResultBean;
import com.valroto.user.home.bean.ServiceBean;
import com.valroto.user.home.bean.SpecChooseBean;
import com.valroto.user.home.bean.StartBean;
import com.valroto.user.home.bean.UseBean;
import com.valroto.user.mine.bean.KaiPiaoLiShiBean;
import com.valroto.user.order.bean.OrderListBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no instance fields, so each method's output depends only on its arguments, the token held by
 * App.getModel(), and the MyApi and OkGoBuilder singletons it calls.
 */
public class HomeModel {

    /**
     * Holds the object created by the first getInstance call; it is null until then and is never
     * reset afterwards.
     */
    private static HomeModel homeModel;

    /**
     * Creates the instance only while the field is null, so the first call builds it and every
     * later call returns that same object.
     */
    public static HomeModel getInstance() {
        if (homeModel == null) {
            homeModel = new HomeModel();
        }
        return homeModel;
    }


    /**
     * Sends a fixed type value of 2 to Utils 1007 with no access token, so the observer is its
     * only argument.
     */
    public void cityList(BaseObserver<BaseResponse, CityBean> baseObserver) {
        // Starts empty. If building the JSON or generateMessage throws, the catch only prints the
        // stack trace, and this empty string is what reaches OkGoBuilder.json below. Every method
        // in the class follows this same pattern.
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("type", 2);
            message = MyApi.getInstance().generateMessage("Utils", "1007", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is built after the try/catch in every case. BaseResponse.class is the class
        // given to the builder, while the payload type the caller expects (here CityBean) appears
        // only as the observer's second type argument.
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends the coordinates as the caller's strings, with no token, to Utils 1006. A value such as
     * "116.40" is passed through exactly as formatted, because nothing here parses or rounds it.
     */
    public void cityCode(String longitude, String latitude, BaseObserver<BaseResponse, CityCodeBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            // With org.json, putting a null value removes the key, so a null longitude or latitude
            // leaves that key out of the request instead of sending a null.
            json.put("longitude", longitude);
            json.put("latitude", latitude);
            message = MyApi.getInstance().generateMessage("Utils", "1006", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends three region ids to Member 1036 under province_id, city_id and area_id. The third
     * parameter, code, is the one written as area_id. The reply carries no typed payload (Object).
     */
    public void sendAddress(String provinceCode, String cityCode, String code, BaseObserver<BaseResponse, Object> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("province_id", provinceCode);
            json.put("city_id", cityCode);
            json.put("area_id", code);
            // The token is read from App.getModel() each time a request is built, so a token that
            // changes between calls is picked up by the next request without any change here.
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1036", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends a city id together with the current token to Utils 1008. Unlike cityList and
     * homeCarType, this request carries access_token.
     */
    public void homeInfo(String cityId, BaseObserver<BaseResponse, HomeInfoBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("city_id", cityId);
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Utils", "1008", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * The int argument is sent as the "type" field. No token is attached.
     */
    public void homeCarType(int type, BaseObserver<BaseResponse, HomeCarTypeBean> baseObserver) {
        // Because the parameter is an int, it is written as a JSON number. A value of 0 is still
        // sent, since there is no emptiness or zero check in this method.
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("type", type);
            message = MyApi.getInstance().generateMessage("Utils", "1009", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends the parameter id under the key car_id, with no token, to Utils 1010. The reply is
     * typed as CarInfoBean.
     */
    public void homeCarInfo(String id, BaseObserver<BaseResponse, CarInfoBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("car_id", id);
            message = MyApi.getInstance().generateMessage("Utils", "1010", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Car supermarket: the offers, the QR code and the mini-program path for an offer id (may be
     * empty). No token is attached.
     */
    public void buyCarInfo(String id, BaseObserver<BaseResponse, BuyCarBean> baseObserver) {
        // No TextUtils check guards the id. An empty string is sent as "id":"", while a null id
        // drops the key under org.json's put rules.
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            message = MyApi.getInstance().generateMessage("Utils", "1005", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Purchase enquiry for one offer; is_new is sent as an int.
     */
    public void buyCarTi(String id, int is_new, String remark, BaseObserver<BaseResponse, Object> baseObserver) {
        // Sent to Utils 1011 with the token. remark is put without an emptiness check, so an empty
        // remark goes out as an empty string rather than being left out.
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("id", id);
            json.put("is_new", is_new);
            json.put("remark", remark);
            message = MyApi.getInstance().generateMessage("Utils", "1011", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends the amount total under the key money, together with temporary_id, to Wallet 1011.
     * total stays a string, so a value like "35.50" reaches the request unchanged.
     */
    public void useCoupons(String total, String temporaryId, BaseObserver<BaseResponse, CouponsBean> baseObserver) {

        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("money", total);
            json.put("temporary_id", temporaryId);
            message = MyApi.getInstance().generateMessage("Wallet", "1011", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    //身边司机

    public void collectionDriverList(String longitude, String latitude, String car_id, String car_spec_ids, BaseObserver<BaseResponse, CollectionDriverBean> baseObserver) {

        // Token and coordinates are always put, while car_id and car_spec are added only when
        // non-empty. For example, car_id "" and car_spec_ids null send just access_token,
        // longitude and latitude to Member 1024.
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("longitude", longitude);
            json.put("latitude", latitude);
            if (!TextUtils.isEmpty(car_id)) {
                json.put("car_id", car_id);
            }
            if (!TextUtils.isEmpty(car_spec_ids)) {
                // car_spec_ids goes out under car_spec as one plain string, not as the array of
                // objects that homePrice and use build for the same key.
                json.put("car_spec", car_spec_ids);
            }
            message = MyApi.getInstance().generateMessage("Member", "1024", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();

    }


    /**
     * Sends only the token, to Member 1025. addLookUp and editLookUp use the neighbouring codes
     * 1026 and 1028 of the same module.
     */
    public void lookUpList(BaseObserver<BaseResponse, FaPiaoListBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Member", "1025", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Builds a nested request for Order 1020. The top level holds token, index_temporary_id,
     * car_id and distance; a start object holds only longitude and latitude; and car_spec is an
     * array of the chosen specs. distance is passed through as the caller's string.
     */
    public void homePrice(String index_temporary_id, String car_id, String
            longitude, String latitude, String distance, List<SpecChooseBean> specBeanList
            , BaseObserver<BaseResponse, HomePriceBean> baseObserver) {
        String message = "";
        try {

            JSONObject jsonPrice = new JSONObject();
            jsonPrice.put("access_token", App.getModel().getAccess_token());
            jsonPrice.put("index_temporary_id", index_temporary_id);
            jsonPrice.put("car_id", car_id);
            jsonPrice.put("distance", distance);
            JSONObject jsonStart = new JSONObject();
            jsonStart.put("longitude", longitude);
            jsonStart.put("latitude", latitude);
            jsonPrice.put("start", jsonStart);

            JSONArray carArray = new JSONArray();
            // Both branches put carArray, so car_spec is always present. Two chosen specs give an
            // array of two objects, each with car_spec_id and car_spec_title; an empty list gives
            // []. A null list throws NullPointerException here, the catch absorbs it, and message
            // stays empty.
            if (specBeanList.size() > 0) {
                for (int i = 0; i < specBeanList.size(); i++) {

                    JSONObject jsonType = new JSONObject();
                    // Only the id and the title of each SpecChooseBean are copied into the
                    // request; no other field of the bean is sent.
                    jsonType.put("car_spec_id", specBeanList.get(i).getCar_spec_id());
                    jsonType.put("car_spec_title", specBeanList.get(i).getCar_spec_title());

                    carArray.put(jsonType);
                }
                jsonPrice.put("car_spec", carArray);

            } else {
                jsonPrice.put("car_spec", carArray);
            }


            message = MyApi.getInstance().generateMessage("Order", "1020", jsonPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends the full trip to Order 1001: type, car_type_id under the key car_id, the spec array,
     * the passing points, the start and end address objects, distance and an optional unit_id.
     */
    public void use(int type, String car_type_id, List<SpecChooseBean> specBeanList
            , StartBean startBean, StartBean endBean, String distance, String unit_id, List<StartBean> passingChooseBeanList, BaseObserver<BaseResponse, UseBean> baseObserver) {
        String message = "";
        try {

            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("type", type);
            json.put("car_id", car_type_id);
            JSONArray carArray = new JSONArray();
            // As in homePrice, car_spec is always written, and it is [] when no spec is chosen.
            if (specBeanList.size() > 0) {
                for (int i = 0; i < specBeanList.size(); i++) {

                    JSONObject jsonType = new JSONObject();
                    jsonType.put("car_spec_id", specBeanList.get(i).getCar_spec_id());
                    jsonType.put("car_spec_title", specBeanList.get(i).getCar_spec_title());

                    carArray.put(jsonType);
                }
                json.put("car_spec", carArray);

            } else {
                json.put("car_spec", carArray);
            }


            // only passing points with both coordinates are sent
            JSONArray passingArray = new JSONArray();
            // Order is kept and skipped points leave no gap. For example, three points where the
            // second has an empty latitude produce a two-element array. If every point is skipped,
            // or the list is empty, passing is still written as [].
            if (passingChooseBeanList.size() > 0) {
                for (int i = 0; i < passingChooseBeanList.size(); i++) {
                    if (!TextUtils.isEmpty(passingChooseBeanList.get(i).getLongitude())
                            && !TextUtils.isEmpty(passingChooseBeanList.get(i).getLatitude())) {
                        JSONObject jsonPassing1 = new JSONObject();
                        // Each kept point is copied with the same seven keys (local, address,
                        // floor, longitude, latitude, contact_man, contact_mobile) as start and
                        // end below, so all addresses share one shape in the request.
                        jsonPassing1.put("local", passingChooseBeanList.get(i).getLocal());
                        jsonPassing1.put("address", passingChooseBeanList.get(i).getAddress());
                        jsonPassing1.put("floor", passingChooseBeanList.get(i).getFloor());
                        jsonPassing1.put("longitude", passingChooseBeanList.get(i).getLongitude());
                        jsonPassing1.put("latitude", passingChooseBeanList.get(i).getLatitude());
                        jsonPassing1.put("contact_man", passingChooseBeanList.get(i).getContact_man());
                        jsonPassing1.put("contact_mobile", passingChooseBeanList.get(i).getContact_mobile());

                        passingArray.put(jsonPassing1);
                    }

                }
                json.put("passing", passingArray);

            } else {
                json.put("passing", passingArray);
            }


            // Start and end are not filtered like the passing points: they are always sent, even
            // with empty coordinates. A null startBean or endBean throws inside the try, which
            // leaves the message empty.
            JSONObject jsonStart = new JSONObject();
            jsonStart.put("local", startBean.getLocal());
            jsonStart.put("address", startBean.getAddress());
            jsonStart.put("floor", startBean.getFloor());
            jsonStart.put("longitude", startBean.getLongitude());
            jsonStart.put("latitude", startBean.getLatitude());
            jsonStart.put("contact_man", startBean.getContact_man());
            jsonStart.put("contact_mobile", startBean.getContact_mobile());
            json.put("start", jsonStart);

            JSONObject jsonEnd = new JSONObject();
            jsonEnd.put("local", endBean.getLocal());
            jsonEnd.put("address", endBean.getAddress());
            jsonEnd.put("floor", endBean.getFloor());
            jsonEnd.put("longitude", endBean.getLongitude());
            jsonEnd.put("latitude", endBean.getLatitude());
            jsonEnd.put("contact_man", endBean.getContact_man());
            jsonEnd.put("contact_mobile", endBean.getContact_mobile());
            json.put("end", jsonEnd);
            json.put("distance", distance);
            // Passing null or "" omits unit_id entirely rather than sending an empty value.
            if (!TextUtils.isEmpty(unit_id)) {
                json.put("unit_id", unit_id);
            }


            message = MyApi.getInstance().generateMessage("Order", "1001", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends type, title, identity_number, license_number, address, mobile, bank_name, bank_card,
     * email and extra, all as strings, to Member 1026. None is checked, so empty strings are sent
     * as empty and null ones are dropped. The reply is typed as AddLookUpBean.
     */
    public void addLookUp(String type, String title, String identity_number
            , String license_number, String address, String mobile, String bank_name
            , String bank_card, String email, String extra, BaseObserver<BaseResponse, AddLookUpBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("type", type);
            json.put("title", title);
            json.put("identity_number", identity_number);
            json.put("license_number", license_number);
            json.put("address", address);
            json.put("mobile", mobile);
            json.put("bank_name", bank_name);
            json.put("bank_name", bank_name);
            json.put("bank_card", bank_card);
            json.put("email", email);
            json.put("extra", extra);
            message = MyApi.getInstance().generateMessage("Member", "1026", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends the same fields as addLookUp, plus id under the key invoice_title_id, to Member 1028,
     * and shares AddLookUpBean as its reply type. A field added to one of the two methods has to
     * be added to the other to keep the requests alike.
     */
    public void editLookUp(String id, String type, String title, String identity_number
            , String license_number, String address, String mobile, String bank_name
            , String bank_card, String email, String extra, BaseObserver<BaseResponse, AddLookUpBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("invoice_title_id", id);
            json.put("type", type);
            json.put("title", title);
            json.put("identity_number", identity_number);
            json.put("license_number", license_number);
            json.put("address", address);
            json.put("mobile", mobile);
            json.put("bank_name", bank_name);
            json.put("bank_name", bank_name);
            json.put("bank_card", bank_card);
            json.put("email", email);
            json.put("extra", extra);
            message = MyApi.getInstance().generateMessage("Member", "1028", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends token and temporary_id, and nothing else, to Order 1002. The reply is typed as
     * ConfirmOrderBean.
     */
    public void useConfirmData(String temporary_id, BaseObserver<BaseResponse, ConfirmOrderBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("temporary_id", temporary_id);
            message = MyApi.getInstance().generateMessage("Order", "1002", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends token and temporary_id to Order 1003. Its reply type ConfirmOrderCarBean contains the
     * nested CarSpecBean that useChangeCar takes as input.
     */
    public void useConfirmCarData(String temporary_id, BaseObserver<BaseResponse, ConfirmOrderCarBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("temporary_id", temporary_id);
            message = MyApi.getInstance().generateMessage("Order", "1003", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Takes spec items of the nested ConfirmOrderCarBean.DataBean.CarSpecBean type instead of
     * SpecChooseBean, but writes them in the same car_spec_id/car_spec_title shape that homePrice
     * and use produce. They are sent to Order 1004 with temporary_id, and car_type_id goes under
     * the key car_id.
     */
    public void useChangeCar(String temporary_id, String car_type_id, List<ConfirmOrderCarBean.DataBean.CarSpecBean> carSpecBeanList, BaseObserver<BaseResponse, Object> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("temporary_id", temporary_id);
            json.put("car_id", car_type_id);
            JSONArray carArray = new JSONArray();
            // car_spec is always present, and it is [] for an empty list. A null list ends in the
            // catch with an empty message.
            if (carSpecBeanList.size() > 0) {
                for (int i = 0; i < carSpecBeanList.size(); i++) {

                    JSONObject jsonType = new JSONObject();
                    jsonType.put("car_spec_id", carSpecBeanList.get(i).getCar_spec_id());
                    jsonType.put("car_spec_title", carSpecBeanList.get(i).getCar_spec_title());
                    carArray.put(jsonType);

                }
                json.put("car_spec", carArray);
            } else {
                json.put("car_spec", carArray);
            }
            message = MyApi.getInstance().generateMessage("Order", "1004", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends token and temporary_id to Order 1005. The reply is typed as ServiceBean.
     */
    public void useService(String temporary_id, BaseObserver<BaseResponse, ServiceBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("temporary_id", temporary_id);
            message = MyApi.getInstance().generateMessage("Order", "1005", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends to Order 1006. is_move goes out as a JSON number, and extra_demand is put as given,
     * with no emptiness check.
     */
    public void serviceConfirm(String temporary_id, int is_move, String extra_demand, BaseObserver<BaseResponse, Object> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("temporary_id", temporary_id);
            json.put("is_move", is_move);
            json.put("extra_demand", extra_demand);
            message = MyApi.getInstance().generateMessage("Order", "1006", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends token and temporary_id to Order 1007. The reply is typed as GoodsTypeBean.
     */
    public void goodsType(String temporary_id, BaseObserver<BaseResponse, GoodsTypeBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("temporary_id", temporary_id);
            message = MyApi.getInstance().generateMessage("Order", "1007", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends to Order 1008. goods_type_id is always sent as goods_type and package_id as pack.
     * weight, volume, length, width and height are each added only when non-empty, so a caller
     * that knows only weight "12" sends weight alone, with no volume or dimensions.
     */
    public void goodsTypeConfirm(String temporary_id, String goods_type_id, String package_id, String weightInfo, String volume_num, String length, String width, String height, BaseObserver<BaseResponse, Object> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("temporary_id", temporary_id);
            json.put("goods_type", goods_type_id);
            json.put("pack", package_id);
            if (!TextUtils.isEmpty(weightInfo)) {
                json.put("weight", weightInfo);
            }
            if (!TextUtils.isEmpty(volume_num)) {
                // volume_num is written under the shorter key volume.
                json.put("volume", volume_num);
            }
            if (!TextUtils.isEmpty(length)) {
                json.put("length", length);
            }
            if (!TextUtils.isEmpty(width)) {
                json.put("width", width);
            }
            if (!TextUtils.isEmpty(height)) {
                json.put("height", height);
            }
            message = MyApi.getInstance().generateMessage("Order", "1008", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends token, temporary_id and coupon_log_id to Order 1009. A null coupon_log_id drops that
     * key, while an empty one is sent as "".
     */
    public void useCouponsConfirm(String temporary_id, String coupon_log_id, BaseObserver<BaseResponse, Object> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("temporary_id", temporary_id);
            json.put("coupon_log_id", coupon_log_id);
            message = MyApi.getInstance().generateMessage("Order", "1009", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends is_invoice and invoice_id as strings to Order 1010. Both are always put, so a request
     * without an invoice still carries whatever invoice_id the caller passed.
     */
    public void useLookUp(String temporary_id, String is_invoice, String invoice_id, BaseObserver<BaseResponse, Object> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("temporary_id", temporary_id);
            json.put("is_invoice", is_invoice);
            json.put("invoice_id", invoice_id);
            message = MyApi.getInstance().generateMessage("Order", "1010", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends token and temporary_id to Order 1011. orderFees returns the same FeesDescriptionBean
     * type but is keyed by order_sn instead of temporary_id.
     */
    public void fees(String temporary_id, BaseObserver<BaseResponse, FeesDescriptionBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("temporary_id", temporary_id);

            message = MyApi.getInstance().generateMessage("Order", "1011", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends order_sn to Order 1017, the same module, code and fields that orderPrice sends. The
     * two methods differ only in the payload type their observers declare.
     */
    public void orderFees(String order_sn, BaseObserver<BaseResponse, FeesDescriptionBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("order_sn", order_sn);

            message = MyApi.getInstance().generateMessage("Order", "1017", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends to Order 1012. use_type, contact_mobile and is_friend_pay are always sent. use_time,
     * note, people_num, and driver (written as priority_driver) are added only when present.
     */
    public void confirmTi(String temporary_id, int use_type, String use_time, String contact_mobile, int num, String driver, String note, int pay_friend, BaseObserver<BaseResponse, ConfirmOrderTiBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("temporary_id", temporary_id);
            json.put("use_type", use_type);

            if (!TextUtils.isEmpty(use_time)) {
                json.put("use_time", use_time);
            }
            if (!TextUtils.isEmpty(driver)) {
                json.put("priority_driver", driver);
            }
            if (!TextUtils.isEmpty(note)) {
                json.put("note", note);
            }
            // num counts as absent only when it is 0: num 0 omits people_num, while num 2 sends
            // "people_num":2. Negative values are not filtered out.
            if (num != 0) {
                json.put("people_num", num);
            }
            json.put("contact_mobile", contact_mobile);
            // pay_friend is written under the key is_friend_pay as a JSON number.
            json.put("is_friend_pay", pay_friend);
            message = MyApi.getInstance().generateMessage("Order", "1012", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends order_sn, pay_type and a fixed source of 1 to Order 1013. The reply is typed as
     * PayResultBean.
     */
    public void pay(String order_sn, int pay_type, BaseObserver<BaseResponse, PayResultBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("order_sn", order_sn);
            json.put("pay_type", pay_type);
            // source is the only constant in this payload. payDeposit, which otherwise sends the
            // same fields, leaves it out.
            json.put("source", 1);
            message = MyApi.getInstance().generateMessage("Order", "1013", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends token, order_sn and pay_type, with no source field, to Order 1021. It shares the
     * PayResultBean reply type with pay and chong.
     */
    public void payDeposit(String order_sn, int pay_type, BaseObserver<BaseResponse, PayResultBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("order_sn", order_sn);
            json.put("pay_type", pay_type);
            message = MyApi.getInstance().generateMessage("Order", "1021", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * activityId is sent as activity_id.
     */
    public void pack(String activityId, BaseObserver<BaseResponse, Object> baseObserver) {
        // Sent to Utils 1016 with the token. The reply carries no typed payload (Object).
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("activity_id", activityId);

            message = MyApi.getInstance().generateMessage("Utils", "1016", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * One page of the order list of a tab (tag 1, 2 or 3), code 1014. The reply is typed as
     * OrderListBean.
     */
    public void orderList(int tag, int page, int pageSize, BaseObserver<BaseResponse, OrderListBean> baseObserver) {
        // page and page_size are sent as numbers exactly as given. Nothing here decides whether
        // pages count from 0 or 1.
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("tag", tag);
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Order", "1014", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends token and order_sn to Order 1015. The reply is typed as OrderInfoBean.
     */
    public void orderInfo(String orderSn, BaseObserver<BaseResponse, OrderInfoBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("order_sn", orderSn);

            message = MyApi.getInstance().generateMessage("Order", "1015", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends the same fields as orderInfo, token and order_sn, but to Order 1025, and types the
     * reply as DanWeiOrderInfoBean. Callers choose between the two methods by which reply they
     * need.
     */
    public void orderInfo2(String orderSn, BaseObserver<BaseResponse, DanWeiOrderInfoBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("order_sn", orderSn);

            message = MyApi.getInstance().generateMessage("Order", "1025", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends token and order_sn to Order 1016. The reply is typed as OrderChangeBean.
     */
    public void orderChange(String orderSn, BaseObserver<BaseResponse, OrderChangeBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("order_sn", orderSn);

            message = MyApi.getInstance().generateMessage("Order", "1016", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends the same module, code and fields as orderFees; only the observer's payload type,
     * OrderPriceBean, differs.
     */
    public void orderPrice(String orderSn, BaseObserver<BaseResponse, OrderPriceBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("order_sn", orderSn);

            message = MyApi.getInstance().generateMessage("Order", "1017", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends to Order 1018. order_sn and cancel_id are both always put, and the reply carries no
     * typed payload.
     */
    public void orderCancel(String orderSn, String cancel_id, BaseObserver<BaseResponse, Object> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("order_sn", orderSn);
            json.put("cancel_id", cancel_id);
            message = MyApi.getInstance().generateMessage("Order", "1018", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends an empty JSON object, with no token and no fields, so this request's content is only
     * what generateMessage adds for Utils 1012.
     */
    public void cancelReason(BaseObserver<BaseResponse, CancelReasonBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            message = MyApi.getInstance().generateMessage("Utils", "1012", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends the token and the parameter id, as driver_id, to Utils 1013. The reply is typed as
     * DriverInfoBean.
     */
    public void driverInfo(String id, BaseObserver<BaseResponse, DriverInfoBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("driver_id", id);
            message = MyApi.getInstance().generateMessage("Utils", "1013", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Pages through one driver's comments with no token. driver_id, page and page_size are sent to
     * Utils 1014, the last two as numbers.
     */
    public void driverComment(String id, int page, int pageSize, BaseObserver<BaseResponse, DriverCommentBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("driver_id", id);
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Utils", "1014", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * type is sent under the key "do".
     */
    public void driverCollect(String id, int type, BaseObserver<BaseResponse, Object> baseObserver) {
        // The token and driver_id go along with the "do" value to Utils 1015. The reply carries no
        // typed payload.
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("driver_id", id);
            json.put("do", type);
            message = MyApi.getInstance().generateMessage("Utils", "1015", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends to Order 1019. The parameters map to keys as follows: score to star, target to
     * content, and driver_id to type. All four strings are sent unchecked.
     */
    public void comment(String order_sn, String score, String target, String driver_id, BaseObserver<BaseResponse, Object> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("order_sn", order_sn);
            json.put("star", score);
            json.put("content", target);
            json.put("type", driver_id);
            message = MyApi.getInstance().generateMessage("Order", "1019", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends money as a string and pay_type as a number to Wallet 1014. It shares the PayResultBean
     * reply type with pay and payDeposit.
     */
    public void chong(String money, int pay_type, BaseObserver<BaseResponse, PayResultBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("money", money);
            json.put("pay_type", pay_type);
            message = MyApi.getInstance().generateMessage("Wallet", "1014", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * 确认为司机
     *
     * @param mobile
     * @param sms_key
     * @param baseObserver
     */
    public void driverEnter(String mobile, String sms_key, BaseObserver<BaseResponse, DriverEnterBean> baseObserver) {
        // Sends mobile as given and sms_key under the key captcha to Member 1035. The reply is
        // typed as DriverEnterBean.
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("mobile", mobile);
            json.put("captcha", sms_key);
            message = MyApi.getInstance().generateMessage("Member", "1035", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * 获取首页轮播图
     *
     * @param baseObserver
     */
    public void getBanner(BaseObserver<BaseResponse, BannerBean> baseObserver) {
        // Only the token is sent, to Utils 1017.
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Utils", "1017", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends only the token, to Notice 1001. The reply is typed as HomeMessageBean.
     */
    public void getMessageMess(BaseObserver<BaseResponse, HomeMessageBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Notice", "1001", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends only the token, to Notice 1004. The reply carries no typed payload.
     */
    public void qingChuMessage(BaseObserver<BaseResponse, Object> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Notice", "1004", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends token and temporary_id to Order 1022. The reply is typed as JiFeiListBean.
     */
    public void getJiFeiList(String temporary_id, BaseObserver<BaseResponse, JiFeiListBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("temporary_id", temporary_id);
            message = MyApi.getInstance().generateMessage("Order", "1022", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends to Order 1023. order_type goes out as company_order_type, piao_num as num and
     * total_price as price, all as strings. arr holds one {local, weight} object per ArrBean, in
     * list order.
     */
    public void changeJiFei(String temporary_id, String order_type, String piao_num, String car_num, String total_price, List<ArrBean> arrBeans, BaseObserver<BaseResponse, Object> baseObserver) {
        String message = "";
        try {

            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("temporary_id", temporary_id);
            json.put("company_order_type", order_type);
            json.put("num", piao_num);
            json.put("car_num", car_num);
            json.put("price", total_price);

            JSONArray arrArray = new JSONArray();
            // arr is always present: [] when arrBeans is empty, and two objects for a list of two
            // beans. A null list ends in the catch with an empty message.
            if (arrBeans.size() > 0) {
                for (int i = 0; i < arrBeans.size(); i++) {

                    JSONObject arrJson = new JSONObject();
                    arrJson.put("local", arrBeans.get(i).getLocal());
                    arrJson.put("weight", arrBeans.get(i).getWeight());
                    arrArray.put(arrJson);

                }
                json.put("arr", arrArray);
            } else {
                json.put("arr", arrArray);
            }
            message = MyApi.getInstance().generateMessage("Order", "1023", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * Sends a paged request to Order 1027, with page and page_size as numbers just as orderList
     * does. The reply is typed as KaiPiaoLiShiBean.
     */
    public void faPiaoLiShi(int page, int pageSize, BaseObserver<BaseResponse, KaiPiaoLiShiBean> baseObserver) {
        String message = "";
        try {
            JSONObject json = new JSONObject();
            json.put("access_token", App.getModel().getAccess_token());
            json.put("page", page);
            json.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Order", "1027", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

}
