/*
 * Stand-in for the app's backend server (the REST service behind network/Api and RetrofitManager's
 * base URL). It answers POST /rest/api/<method> with the HttpResult envelope ("100" + result, or
 * "101" + error) and GET /rest/<path> with images uploaded to it, or GET /rest/licences/<name>.html
 * with the agreement page of that name beside this class (404 for any other path). All work is done
 * on in-memory state seeded from seed.json beside this class; nothing is paid.
 * Tests: new StubServer().start(0) and point the system property qcjr.server at it.
 * Standalone: main starts it on 127.0.0.1:8800 (or the port given as first argument).
 */
package com.valsadex.qcjr.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

public class StubServer {

    /** A refused request: answered with status "101" and this message. */
    static class Refused extends RuntimeException {
        Refused(String message) { super(message); }
    }

    private HttpServer server;
    private JsonObject seed;
    private JsonArray users, shops, goods, cates, news, regions;
    private final JsonArray orders = new JsonArray(), cart = new JsonArray();
    private final Map<String, String> dynCodes = new HashMap<>(), smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1000; // ids made here start above the seed's
    private JsonObject resetUser; // the last user whose password was reset by ID card

    public static void main(String[] args) throws IOException {
        int port = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8800);
        System.out.println("stub server on http://127.0.0.1:" + port + "/rest/api/");
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the bound port. */
    public int start(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(resource("seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        users = seed.getAsJsonArray("users");
        shops = seed.getAsJsonArray("shops");
        goods = seed.getAsJsonArray("goods");
        cates = seed.getAsJsonArray("categories");
        news = seed.getAsJsonArray("news");
        regions = seed.getAsJsonArray("regions");
        // The update download is served as 4096 placeholder bytes, not as an app package.
        files.put("/apk/jdcn.apk", new byte[4096]); // the update file named by seed "update"
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/rest/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A file beside this class: on the classpath when stubs/server is a resource root, else read from the source tree. */
    private static InputStream resource(String name) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream(name);
        return in != null ? in : new FileInputStream(new File("stubs/server/" + StubServer.class.getPackage().getName().replace('.', '/'), name));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out = null;
        String type = "application/json; charset=UTF-8";
        if (path.startsWith("/rest/api/") && "POST".equals(ex.getRequestMethod())) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject in = body.isBlank() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
            JsonObject reply = new JsonObject();
            try {
                JsonElement result = call(path.substring(10), in, user(ex.getRequestHeaders().getFirst("accessToken")), ex);
                reply.addProperty("status", "100");
                reply.add("result", result);
                out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
            } catch (Refused e) {
                reply.addProperty("status", "101");
                reply.addProperty("error", e.getMessage());
                out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                out = null; // no such method
            }
        } else if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/rest/licences/") && path.endsWith(".html")) {
            try (InputStream in = resource(path.substring(path.lastIndexOf('/') + 1))) {
                out = in.readAllBytes();
            } catch (IOException e) {
                out = null; // no such page
            }
            type = "text/html; charset=UTF-8";
        } else if ("GET".equals(ex.getRequestMethod())) {
            out = files.get(path.substring(5));
            type = "image/jpeg";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        if (out != null) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    /** The user named by the accessToken header "<userId>|<token>", or null. */
    private JsonObject user(String accessToken) {
        if (accessToken == null || !accessToken.contains("|")) return null;
        JsonObject u = find(users, "id", accessToken.substring(0, accessToken.indexOf('|')));
        return u != null && accessToken.substring(accessToken.indexOf('|') + 1).equals(s(u, "token")) ? u : null;
    }

    private JsonElement call(String method, JsonObject in, JsonObject u, HttpExchange ex) {
        switch (method) {
            // ---- codes, accounts and profile
            case "getDynamicCode": {
                // PhoneBean.type only says what the code is for; one code per phone serves every purpose
                StringBuilder code = new StringBuilder();
                for (int k = 0; k < 4; k++) code.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
                dynCodes.put(s(in, "phone"), code.toString());
                return o("dynCode", code.toString());
            }
            case "getSmsCode": {
                // the code goes by SMS to the phone, never in the reply; here the console stands in for the SMS
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(s(in, "phone"), code);
                System.out.println("SMS to " + s(in, "phone") + ": " + code);
                return null;
            }
            case "registerUser": {
                checkCodes(s(in, "phone"), s(in, "dynCode"), s(in, "smsCode"), false);
                users.add(o("id", id("u"), "role", 1, "phone", s(in, "phone"), "password", s(in, "password"), "nickName", s(in, "nickName")));
                return null;
            }
            case "registerMerchant": {
                checkCodes(s(in, "phone"), s(in, "dynCode"), s(in, "smsCode"), false);
                // the area comes as "province;city;district" codes: the shop keeps their names and the city code;
                // it has no picture of its own, so its logo is named after its id as the seed's are
                String shopId = id("s");
                String[] codes = String.valueOf(s(in, "area")).split(";");
                shops.add(o("shopId", shopId, "shopName", s(in, "merName"), "cateId", s(in, "categoryId"), "shopPhone", s(in, "phone"),
                        "shopAddress", s(in, "address"), "shopArea", names(s(in, "area")), "cityId", codes.length > 1 ? codes[1] : null,
                        "shopLat", d(in, "addressLat"), "shopLong", d(in, "addressLong"), "shopImage", "/img/shop/" + shopId + ".png",
                        "shopDesc", "", "openTime", "", "starNum", 0, "scales", new JsonArray()));
                users.add(o("id", id("u"), "role", 2, "phone", s(in, "phone"), "password", s(in, "password"), "nickName", s(in, "merName"),
                        "realName", s(in, "contacter"), "identifyNo", s(in, "identifyNo"), "salerId", s(in, "salerId"), "shopId", shopId,
                        "area", names(s(in, "area")), "areaCode", s(in, "area"), "address", s(in, "address"), "addressLat", d(in, "addressLat"), "addressLong", d(in, "addressLong")));
                return null;
            }
            case "login": {
                JsonObject who = find(users, "phone", s(in, "phone"));
                if (who == null || s(in, "password") == null || !s(in, "password").equalsIgnoreCase(s(who, "password")))
                    throw new Refused("手机号或密码错误");
                who.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                return profile(who);
            }
            case "findPwdByPhone": {
                checkCodes(s(in, "phone"), s(in, "dynCode"), s(in, "smsCode"), true);
                find(users, "phone", s(in, "phone")).addProperty("password", s(in, "newWord"));
                return null;
            }
            case "findPwdByIdcard": {
                JsonObject who = find(users, "phone", s(in, "phone"));
                if (who == null || s(who, "realName") == null || !s(who, "realName").equals(s(in, "realName"))
                        || s(who, "identifyNo") == null || !s(who, "identifyNo").equalsIgnoreCase(s(in, "identifyNo")))
                    throw new Refused("身份信息不符");
                who.addProperty("password", s(in, "newWord"));
                resetUser = who;
                return null;
            }
            case "changePasswordByOld": {
                if (!s(need(u), "password").equalsIgnoreCase(String.valueOf(s(in, "oldPassword")))) throw new Refused("原密码错误");
                u.addProperty("password", s(in, "newPassword"));
                return null;
            }
            case "changePersonDetail": {
                // after a reset by ID card nobody is logged in: that screen's phone change names its user by real name and ID number
                if (u == null && s(in, "phone") != null && resetUser != null && s(resetUser, "realName").equals(s(in, "realName"))
                        && s(resetUser, "identifyNo").equalsIgnoreCase(String.valueOf(s(in, "identifyNo")))) return call(method, in, resetUser, ex);
                need(u);
                // each screen sends only its own fields; a phone change is checked against the codes issued for the new phone
                if (s(in, "phone") != null) {
                    checkCodes(s(in, "phone"), s(in, "dynCode"), s(in, "smsCode"), false);
                    u.addProperty("phone", s(in, "phone"));
                }
                for (String k : new String[]{"nickName", "realName", "identifyNo", "address", "hotTel"})
                    if (s(in, k) != null) u.addProperty(k, s(in, k));
                if (s(in, "area") != null) {
                    u.addProperty("areaCode", s(in, "area"));
                    u.addProperty("area", names(s(in, "area")));
                }
                if (s(in, "address") != null) {
                    u.addProperty("addressLat", d(in, "addressLat"));
                    u.addProperty("addressLong", d(in, "addressLong"));
                }
                if (s(in, "portrait") != null) {
                    String path = "/upload/" + s(u, "id") + "-" + (++seq) + ".jpg";
                    files.put(path, Base64.getMimeDecoder().decode(s(in, "portrait")));
                    u.addProperty("portrait", path);
                }
                return o("portrait", s(u, "portrait"));
            }
            case "getDetailIdentity":
            case "getMyInfoMation":
                return profile(need(u));

            // ---- categories, shops and goods
            case "getGoodsClassify": {
                String parent = s(in, "parentId") == null ? "" : s(in, "parentId");
                return filter(cates, c -> parent.equals(s(c, "parentId") == null ? "" : s(c, "parentId")));
            }
            case "getGoodsAndShopList": {
                String key = s(in, "key"), cateId = s(in, "cateId"), shopCateId = s(in, "shopCateId"), shopId = s(in, "shopId");
                List<JsonObject> list = sortGoods(list(goods, g -> (empty(shopId) || shopId.equals(s(g, "shopId")))
                        && under(s(g, "cateId"), cateId) && under(s(g, "cateId"), shopCateId)
                        && (empty(key) || contains(g, key, "goodsTitle", "goodsDesc") || contains(find(cates, "cateId", s(g, "cateId")), key, "cateName"))), i(in, "sortType"));
                JsonArray goodsList = new JsonArray();
                for (JsonObject g : page(list, in)) goodsList.add(goodsInfo(g));
                List<JsonObject> shopList = list(shops, sh -> !empty(key) && contains(sh, key, "shopName", "shopDesc"));
                return o("goodsList", goodsList, "shopList", array(page(shopList, in)));
            }
            case "getHotShopAndGoods": {
                // sortType 1 ("hot", the only value the app sends) lists shops by star, best first
                String key = s(in, "key"), cityId = s(in, "cityId"), cateId = s(in, "categoryId");
                List<JsonObject> shopList = list(shops, sh -> (empty(cityId) || cityId.equals(s(sh, "cityId")))
                        && (empty(key) || contains(sh, key, "shopName", "shopDesc"))
                        && (empty(cateId) || under(s(sh, "cateId"), cateId) || !list(goods, g -> s(sh, "shopId").equals(s(g, "shopId")) && under(s(g, "cateId"), cateId)).isEmpty()));
                if (i(in, "sortType") == 1) shopList.sort(Comparator.comparingDouble(sh -> -d(sh, "starNum")));
                List<JsonObject> goodsList = list(goods, g -> under(s(g, "cateId"), cateId) && (empty(key) || contains(g, key, "goodsTitle", "goodsDesc"))
                        && (empty(cityId) || cityId.equals(s(find(shops, "shopId", s(g, "shopId")), "cityId"))));
                JsonArray goodsOut = new JsonArray();
                for (JsonObject g : page(goodsList, in)) goodsOut.add(goodsInfo(g));
                return o("shopList", array(page(shopList, in)), "goodsList", goodsOut);
            }
            case "getGoodsDetail": {
                JsonObject g = found(find(goods, "goodsId", s(in, "goodsId")), "商品不存在");
                JsonObject sh = find(shops, "shopId", s(g, "shopId"));
                JsonObject r = goodsInfo(g);
                JsonArray images = new JsonArray(), scales = new JsonArray();
                for (JsonElement e : g.getAsJsonArray("images")) images.add(o("image", e.getAsString()));
                for (JsonElement e : sh.getAsJsonArray("scales")) scales.add(o("scaleId", s(e.getAsJsonObject(), "id"), "scale", d(e.getAsJsonObject(), "scale")));
                for (String k : new String[]{"shopAddress", "shopArea", "shopDesc", "shopLong", "shopLat"}) r.add(k, sh.get(k));
                return with(r, "shopLogo", s(sh, "shopImage"), "goodsImages", images, "property", g.get("property"), "comments", g.get("comments"), "scales", scales);
            }
            case "getMerchantDetail": {
                JsonObject sh = found(find(shops, "shopId", s(in, "shopId")), "商家不存在");
                return o("logo", s(sh, "shopImage"), "shopName", s(sh, "shopName"), "phone", s(sh, "shopPhone"), "address", s(sh, "shopAddress"),
                        "area", s(sh, "shopArea"), "addressLat", d(sh, "shopLat"), "addressLong", d(sh, "shopLong"), "shopInfo", s(sh, "shopDesc"),
                        "openTime", s(sh, "openTime"), "categorie", shopCates(s(sh, "shopId")));
            }
            case "getShopHotClassify":
                return o("items", shopCates(s(in, "shopId")));
            case "getNearByShops": {
                // nearest first, within 20 km of the point sent
                double lat, lng;
                try {
                    lat = Double.parseDouble(s(in, "addressLat"));
                    lng = Double.parseDouble(s(in, "addressLong"));
                } catch (RuntimeException e) {
                    throw new Refused("位置无效");
                }
                List<JsonObject> near = list(shops, sh -> km(lat, lng, d(sh, "shopLat"), d(sh, "shopLong")) <= 20);
                near.sort(Comparator.comparingDouble(sh -> km(lat, lng, d(sh, "shopLat"), d(sh, "shopLong"))));
                return o("items", array(near));
            }
            case "getMerchantCities": {
                JsonArray items = new JsonArray();
                for (JsonObject c : list(regions, r -> i(r, "codeType") == 2 && find(shops, "cityId", s(r, "codeValue")) != null))
                    items.add(o("cityCode", s(c, "codeValue"), "cityId", s(c, "codeValue"), "cityName", s(c, "codeName")));
                return o("items", items);
            }
            case "getPrivenceCityArea": {
                // codeType 0 (the app's empty request) gives every region; otherwise that level, under codeValue when sent
                int level = i(in, "codeType");
                String parent = s(in, "codeValue");
                return filter(regions, r -> level == 0 || (i(r, "codeType") == level && (empty(parent) || parent.equals(s(r, "parentCode")))));
            }
            case "getHotWords": {
                JsonArray words = seed.getAsJsonArray("hotWords");
                return o("hotWord", words.size() > 0 ? words.get(0).getAsString() : null, "info", words);
            }
            case "getContactUs": {
                // company, bank and service line from the seed; the salesman is the asking user's own
                JsonObject saler = find(users, "id", s(u, "salerId"));
                return with(copy(seed.getAsJsonObject("contact")), "salerName", name(saler), "salerTel", s(saler, "phone"));
            }
            case "getUpDataInfo": {
                JsonObject r = copy(seed.getAsJsonObject("update"));
                if (s(r, "updateUrl").startsWith("/")) r.addProperty("updateUrl", "http://" + ex.getRequestHeaders().getFirst("Host") + s(r, "updateUrl"));
                return r;
            }

            // ---- news
            case "getNewsContent": {
                List<JsonObject> list = list(news, n -> true);
                list.sort(Comparator.comparing((JsonObject n) -> s(n, "createTime")).reversed());
                JsonArray items = new JsonArray();
                for (JsonObject n : page(list, in)) items.add(with(copy(n), "isRead", u != null && has(u, "read", s(n, "messageId"))));
                return o("items", items);
            }
            case "readNews": {
                JsonObject n = found(find(news, "messageId", s(in, "messageId")), "消息不存在");
                if (u != null && !has(u, "read", s(n, "messageId"))) arr(u, "read").add(s(n, "messageId"));
                return n;
            }

            // ---- cart and orders
            case "addGoodsItem": {
                need(u);
                found(find(goods, "goodsId", s(in, "goodsId")), "商品不存在");
                if (i(in, "count") <= 0) throw new Refused("数量无效");
                JsonObject line = first(list(cart, l -> s(u, "id").equals(s(l, "userId")) && s(in, "goodsId").equals(s(l, "goodsId"))));
                if (line == null) cart.add(o("shoppingCartId", id("car"), "userId", s(u, "id"), "goodsId", s(in, "goodsId"), "count", i(in, "count"), "scaleId", s(in, "scaleId")));
                else with(line, "count", i(line, "count") + i(in, "count"), "scaleId", s(in, "scaleId") != null ? s(in, "scaleId") : s(line, "scaleId"));
                return null;
            }
            case "getCarList": {
                need(u);
                Map<String, JsonObject> byShop = new LinkedHashMap<>();
                for (JsonObject l : list(cart, l -> s(u, "id").equals(s(l, "userId")))) {
                    JsonObject g = find(goods, "goodsId", s(l, "goodsId"));
                    JsonObject sh = find(shops, "shopId", s(g, "shopId"));
                    JsonObject group = byShop.computeIfAbsent(s(sh, "shopId"), k -> o("shopId", k, "shopName", s(sh, "shopName"), "isShopSelect", false, "goodsList", new JsonArray()));
                    JsonObject scale = find(sh.getAsJsonArray("scales"), "id", s(l, "scaleId"));
                    group.getAsJsonArray("goodsList").add(o("goodsCount", i(l, "count"), "goodsId", s(g, "goodsId"), "goodsImage", s(g, "goodsImage"),
                            "goodsName", s(g, "goodsTitle"), "goodsPrice", d(g, "goodsPrice"), "sacleList", sh.get("scales"),
                            "selectSacle", scale == null ? 0 : d(scale, "scale"), "selectScaleId", s(l, "scaleId"),
                            "shoppingCartId", s(l, "shoppingCartId"), "isGoodSelect", false));
                }
                return o("items", array(new ArrayList<>(byShop.values())));
            }
            case "updateCarCount": {
                need(u);
                for (JsonElement e : arr(in, "items")) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject line = found(cartLine(u, s(item, "shoppingCartId")), "购物车中无此商品");
                    if (i(item, "count") > 0) line.addProperty("count", i(item, "count"));
                    if (s(item, "scaleId") != null) line.addProperty("scaleId", s(item, "scaleId"));
                }
                return null;
            }
            case "deleteFromCar": {
                need(u);
                JsonObject line = cartLine(u, s(in, "shoppingCartId"));
                if (line == null) line = first(list(cart, l -> s(u, "id").equals(s(l, "userId")) && String.valueOf(s(in, "goodsId")).equals(s(l, "goodsId"))));
                cart.remove(found(line, "购物车中无此商品"));
                return null;
            }
            case "submitCartOrder": {
                need(u);
                if (arr(in, "items").size() == 0) throw new Refused("请选择商品");
                // one order per shop, each goods line at its chosen scale
                Map<String, JsonArray> byShop = new LinkedHashMap<>();
                for (JsonElement e : arr(in, "items")) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject g = found(find(goods, "goodsId", s(item, "goodsId")), "商品不存在");
                    if (i(item, "buyNum") <= 0) throw new Refused("数量无效");
                    JsonObject scale = find(find(shops, "shopId", s(g, "shopId")).getAsJsonArray("scales"), "id", s(item, "scaleId"));
                    byShop.computeIfAbsent(s(g, "shopId"), k -> new JsonArray()).add(o("goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsTitle"),
                            "goodsImage", s(g, "goodsImage"), "goodsPrice", d(g, "goodsPrice"), "goodsCount", i(item, "buyNum"), "scale", scale == null ? 0 : d(scale, "scale")));
                }
                for (JsonElement e : arr(in, "items")) {
                    JsonObject line = cartLine(u, s(e.getAsJsonObject(), "shoppingCartId"));
                    if (line != null) cart.remove(line);
                }
                for (Map.Entry<String, JsonArray> e : byShop.entrySet()) newOrder(s(u, "id"), e.getKey(), e.getValue());
                return null;
            }
            case "getTradeSales": {
                need(u);
                JsonArray items = new JsonArray();
                for (JsonElement e : found(shopOf(s(in, "user")), "未找到该商家").getAsJsonArray("scales"))
                    items.add(o("scaleId", s(e.getAsJsonObject(), "id"), "scale", d(e.getAsJsonObject(), "scale")));
                return o("items", items);
            }
            case "trade": {
                // offline trade: targetType 1 = the user pays the shop named by target (shop id or its phone);
                // targetType 0 = a merchant bills the customer named by target (user id or phone)
                need(u);
                if (d(in, "money") <= 0) throw new Refused("金额无效");
                String target = s(in, "target");
                JsonObject sh = i(in, "targetType") == 0 ? find(shops, "shopId", s(u, "shopId")) : shopOf(target);
                JsonObject buyer = i(in, "targetType") == 0 ? first(list(users, x -> target != null && (target.equals(s(x, "id")) || target.equals(s(x, "phone"))))) : u;
                if (sh == null || buyer == null) throw new Refused(sh == null ? "未找到该商家" : "未找到该顾客");
                JsonObject scale = find(sh.getAsJsonArray("scales"), "id", s(in, "scaleId"));
                JsonArray lines = new JsonArray();
                lines.add(o("goodsName", s(in, "goodsName"), "goodsPrice", d(in, "money"), "goodsCount", 1, "scale", scale == null ? 0 : d(scale, "scale")));
                newOrder(s(buyer, "id"), s(sh, "shopId"), lines);
                return null;
            }
            case "getOrderListForBuyer": {
                // orderStatus 1 asks for pending orders, 2 for all others; filterId narrows to one shop.
                // orderType is not used: every order here is of one kind
                need(u);
                List<JsonObject> list = latest(x -> s(u, "id").equals(s(x, "buyerId")) && !x.get("deleted").getAsBoolean() && tab(x, in)
                        && (empty(s(in, "filterId")) || s(in, "filterId").equals(s(x, "shopId"))));
                return o("items", orders(page(list, in)));
            }
            case "getShopsOrderList": {
                String shopId = found(s(need(u), "shopId"), "不是商户");
                double total = 0;
                for (JsonObject x : list(orders, x -> shopId.equals(s(x, "shopId")) && i(x, "orderStatus") == 2)) total += returnMoney(x);
                List<JsonObject> list = latest(x -> shopId.equals(s(x, "shopId")) && tab(x, in)
                        && (empty(s(in, "filterId")) || s(in, "filterId").equals(s(x, "buyerId"))));
                return o("returnMoney", total, "items", orders(page(list, in)));
            }
            case "getOrderSearch": {
                // the completed-orders filter: a merchant's customers, or the shops a buyer bought from
                need(u);
                boolean merchant = s(u, "shopId") != null;
                Map<String, String> names = new LinkedHashMap<>();
                for (JsonObject x : list(orders, x -> merchant ? s(u, "shopId").equals(s(x, "shopId")) : s(u, "id").equals(s(x, "buyerId")))) {
                    if (merchant) names.put(s(x, "buyerId"), name(find(users, "id", s(x, "buyerId"))));
                    else names.put(s(x, "shopId"), s(find(shops, "shopId", s(x, "shopId")), "shopName"));
                }
                JsonArray items = new JsonArray();
                names.forEach((k, v) -> items.add(o("filterId", k, "filterName", v, "isChecked", false)));
                return o("items", items);
            }
            case "getOrderDetail":
                return orders(List.of(myOrder(u, s(in, "orderId")))).get(0);
            case "dealOrder": {
                // the buyer's hand: type 0 cancels a pending order (status 5), type 1 deletes a finished one from the list
                JsonObject x = myOrder(u, s(in, "orderId"));
                if (!s(u, "id").equals(s(x, "buyerId"))) throw new Refused("无权操作");
                if (i(in, "type") == 0 && i(x, "orderStatus") == 1) x.addProperty("orderStatus", 5);
                else if (i(in, "type") == 1 && i(x, "orderStatus") != 1) x.addProperty("deleted", true);
                else throw new Refused("订单状态不允许此操作");
                return null;
            }
            case "checkGetMoney": {
                // the merchant confirms the money came in: the order is done (status 2), the buyer earns
                // scaledMoney as bonus points and the shop is credited the rest
                JsonObject x = myOrder(u, s(in, "orderId"));
                if (!s(x, "shopId").equals(s(u, "shopId"))) throw new Refused("无权操作");
                if (i(x, "orderStatus") != 1) throw new Refused("订单已处理");
                x.addProperty("orderStatus", 2);
                JsonObject buyer = find(users, "id", s(x, "buyerId"));
                int points = (int) Math.round(d(x, "scaledMoney"));
                with(buyer, "integral", i(buyer, "integral") + points, "totalPoints", d(buyer, "totalPoints") + points);
                arr(buyer, "bonus").add(o("date", s(x, "submitTime"), "type", 1, "value", points));
                u.addProperty("balance", d(u, "balance") + returnMoney(x));
                for (JsonElement e : x.getAsJsonArray("goodsList")) {
                    JsonObject g = find(goods, "goodsId", s(e.getAsJsonObject(), "goodsId"));
                    if (g != null) g.addProperty("sold", i(g, "sold") + i(e.getAsJsonObject(), "goodsCount"));
                }
                return null;
            }
            case "advancePay": {
                // prepay data only: nothing is charged and no order changes state
                need(u);
                if (d(in, "money") <= 0) throw new Refused("金额无效");
                JsonObject pay = seed.getAsJsonObject("pay");
                // The prepayId and noncestr are random hex, and both ids come from the local
                // counter. No payment service is asked, so these values name no real payment
                // order.
                return o("appid", s(pay, "appid"), "partnerId", s(pay, "partnerId"), "prepayId", hex(), "noncestr", hex(),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "recordId", id("r"), "payOrderId", id("p"));
            }

            // ---- bonus, bank cards
            case "getMyBonus": {
                List<JsonObject> items = list(arr(need(u), "bonus"), b -> true);
                java.util.Collections.reverse(items);
                // begin and scale echo the paging: first row index and rows per page
                return o("begin", i(in, "page") * count(in), "scale", count(in), "integral", i(u, "integral"), "totalPoints", d(u, "totalPoints"),
                        "totalAccount", spent(u), "items", array(page(items, in)));
            }
            case "chargeBonus": {
                // one bonus point exchanges for one yuan of balance, for the holder of the stored identity
                need(u);
                int value = i(in, "value");
                if (s(u, "realName") == null || !s(u, "realName").equals(s(in, "realName")) || s(u, "identifyNo") == null || !s(u, "identifyNo").equalsIgnoreCase(s(in, "identifyNo")))
                    throw new Refused("身份信息不符");
                if (value <= 0 || value > i(u, "integral")) throw new Refused("积分不足");
                with(u, "integral", i(u, "integral") - value, "balance", d(u, "balance") + value);
                arr(u, "bonus").add(o("date", now(), "type", 2, "value", value));
                return null;
            }
            case "addBankCard": {
                // checked against the SMS code sent to the user's own phone, used up only by the card it adds;
                // the bank is found from the card number's leading digits
                need(u);
                if (s(in, "verifyCode") == null || !s(in, "verifyCode").equals(smsCodes.get(s(u, "phone")))) throw new Refused("验证码错误");
                if (empty(s(in, "cardNo")) || empty(s(in, "name"))) throw new Refused("请填写完整");
                smsCodes.remove(s(u, "phone"));
                arr(u, "cards").add(o("cardNo", s(in, "cardNo"), "cardType", 0, "name", s(in, "name"), "tel", s(in, "tel"), "bankName", bank(s(in, "cardNo"))));
                return null;
            }
            case "getBankCards":
                return o("items", arr(need(u), "cards"));

            // ---- a salesman's merchants and a merchant's statements
            case "getMyConsumer": {
                need(u);
                String key = s(in, "key");
                JsonArray items = new JsonArray();
                for (JsonObject m : page(list(users, m -> s(u, "id").equals(s(m, "salerId")) && s(m, "shopId") != null
                        && (empty(key) || contains(m, key, "nickName", "realName", "phone"))), in))
                    items.add(o("clientId", s(m, "shopId"), "name", name(m), "tel", s(m, "phone"), "address", s(m, "address"), "area", s(m, "area"), "portrait", s(m, "portrait")));
                return o("items", items);
            }
            case "getSellerConsumer": {
                String shopId = myShop(u, s(in, "clientId"));
                return o("unfinishList", orders(page(latest(x -> shopId.equals(s(x, "shopId")) && i(x, "orderStatus") == 1), in)),
                        "finishList", orders(page(latest(x -> shopId.equals(s(x, "shopId")) && i(x, "orderStatus") != 1), in)));
            }
            case "getMonthlyStatement": {
                // one row per month of the shop's done orders: the money credited to the shop that month
                String shopId = myShop(u, s(in, "clientId"));
                JsonObject owner = find(users, "shopId", shopId);
                JsonObject card = owner == null || arr(owner, "cards").size() == 0 ? new JsonObject() : arr(owner, "cards").get(0).getAsJsonObject();
                Map<String, JsonObject> months = new LinkedHashMap<>();
                for (JsonObject x : list(orders, x -> shopId.equals(s(x, "shopId")) && i(x, "orderStatus") == 2)) {
                    JsonObject row = months.computeIfAbsent(s(x, "submitTime").substring(0, 7), k -> o("time", k, "money", 0.0, "n", 0, "type", 1, "bankNo", s(card, "cardNo"), "bank", s(card, "bankName")));
                    with(row, "money", d(row, "money") + returnMoney(x), "n", i(row, "n") + 1, "profile", (i(row, "n") + 1) + "笔订单");
                }
                List<JsonObject> rows = new ArrayList<>(months.values());
                java.util.Collections.reverse(rows);
                return o("items", array(page(rows, in)));
            }
            case "getMyTotalSell": {
                // sales of the salesman's merchants (done orders); gains are the seed's commission rate of them
                need(u);
                String thisMonth = now().substring(0, 7);
                String lastMonth = new SimpleDateFormat("yyyy-MM").format(new Date(System.currentTimeMillis() - 1000L * 3600 * 24 * Integer.parseInt(now().substring(8, 10))));
                List<JsonObject> sold = list(orders, x -> i(x, "orderStatus") == 2 && s(u, "id").equals(s(find(users, "shopId", s(x, "shopId")), "salerId")));
                double total = 0, thisSales = 0, lastSales = 0, rate = seed.get("commission").getAsDouble();
                for (JsonObject x : sold) {
                    total += d(x, "orderMoney");
                    if (s(x, "submitTime").startsWith(thisMonth)) thisSales += d(x, "orderMoney");
                    if (s(x, "submitTime").startsWith(lastMonth)) lastSales += d(x, "orderMoney");
                }
                java.util.Collections.reverse(sold);
                return o("totalSales", total, "thisSales", thisSales, "lastSales", lastSales, "totalGains", total * rate,
                        "thisGains", thisSales * rate, "lastGains", lastSales * rate, "items", orders(page(sold, in)));
            }
            default:
                throw new IllegalArgumentException(method);
        }
    }

    // ---- state helpers

    private JsonObject need(JsonObject u) {
        if (u == null) throw new Refused("请先登录");
        return u;
    }

    private static <T> T found(T t, String message) {
        if (t == null) throw new Refused(message);
        return t;
    }

    /**
     * Both codes must be the ones last issued for this phone, and the phone registered (password
     * reset) or free (registration, phone change); the codes are used up on success.
     */
    private void checkCodes(String phone, String dynCode, String smsCode, boolean registered) {
        if (dynCode == null || !dynCode.equalsIgnoreCase(dynCodes.get(phone))) throw new Refused("动态码错误");
        if (smsCode == null || !smsCode.equals(smsCodes.get(phone))) throw new Refused("短信验证码错误");
        if ((find(users, "phone", phone) != null) != registered) throw new Refused(registered ? "该手机号未注册" : "该手机号已注册");
        dynCodes.remove(phone);
        smsCodes.remove(phone);
    }

    /** The bank whose number prefix in the seed's bankPrefixes the card number starts with, or null. */
    private String bank(String cardNo) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("bankPrefixes").entrySet())
            if (cardNo.startsWith(e.getKey())) return e.getValue().getAsString();
        return null;
    }

    private JsonObject profile(JsonObject u) {
        JsonObject saler = find(users, "id", s(u, "salerId"));
        return o("id", s(u, "id"), "role", i(u, "role"), "token", s(u, "token"), "phone", s(u, "phone"), "nickName", s(u, "nickName"),
                "realName", s(u, "realName"), "portrait", s(u, "portrait"), "identifyNo", s(u, "identifyNo"), "area", s(u, "area"),
                "areaCode", s(u, "areaCode"), "address", s(u, "address"), "hotTel", s(u, "hotTel"), "shopId", s(u, "shopId"),
                "addressLat", d(u, "addressLat"), "addressLong", d(u, "addressLong"), "salerId", s(u, "salerId"),
                "salerTel", s(saler, "phone"), "serviceTel", s(seed.getAsJsonObject("contact"), "serviceTel"),
                "integral", i(u, "integral"), "account", spent(u), "credit", d(u, "credit"), "balance", d(u, "balance"),
                "totalPoints", d(u, "totalPoints"), "isValid", u.has("isValid") ? i(u, "isValid") : 1);
    }

    /** Money the user has spent on done orders. */
    private double spent(JsonObject u) {
        double total = 0;
        for (JsonObject x : list(orders, x -> s(u, "id").equals(s(x, "buyerId")) && i(x, "orderStatus") == 2)) total += d(x, "orderMoney");
        return total;
    }

    private JsonObject goodsInfo(JsonObject g) {
        double stars = 0;
        for (JsonElement c : g.getAsJsonArray("comments")) stars += d(c.getAsJsonObject(), "star");
        int comments = g.getAsJsonArray("comments").size();
        return o("goodsId", s(g, "goodsId"), "goodsTitle", s(g, "goodsTitle"), "goodsName", s(g, "goodsTitle"), "goodsPrice", d(g, "goodsPrice"),
                "goodsImage", s(g, "goodsImage"), "goodsDesc", s(g, "goodsDesc"), "shopId", s(g, "shopId"),
                "shopName", s(find(shops, "shopId", s(g, "shopId")), "shopName"), "commentCount", comments, "starNum", comments == 0 ? 0 : stars / comments);
    }

    /** sortType 1/2 = sales ascending/descending, 3/4 = price ascending/descending, else as stored. */
    private static List<JsonObject> sortGoods(List<JsonObject> list, int sortType) {
        if (sortType == 1 || sortType == 2) list.sort(Comparator.comparingInt((JsonObject g) -> i(g, "sold")));
        if (sortType == 3 || sortType == 4) list.sort(Comparator.comparingDouble((JsonObject g) -> d(g, "goodsPrice")));
        if (sortType == 2 || sortType == 4) java.util.Collections.reverse(list);
        return list;
    }

    /** The categories of a shop's goods. */
    private JsonArray shopCates(String shopId) {
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        for (JsonObject g : list(goods, g -> s(g, "shopId").equals(shopId))) {
            JsonObject c = find(cates, "cateId", s(g, "cateId"));
            if (c != null) seen.put(s(c, "cateId"), o("cateId", s(c, "cateId"), "cateName", s(c, "cateName")));
        }
        return array(new ArrayList<>(seen.values()));
    }

    /** True when cateId is cate or one of its ancestors (or cate is not asked for). */
    private boolean under(String cateId, String cate) {
        if (empty(cate)) return true;
        for (String c = cateId; !empty(c); c = s(find(cates, "cateId", c), "parentId"))
            if (c.equals(cate)) return true;
        return false;
    }

    /** A shop by its id, or by its owner's id or phone. */
    private JsonObject shopOf(String who) {
        JsonObject sh = find(shops, "shopId", who);
        if (sh != null || who == null) return sh;
        JsonObject owner = first(list(users, x -> s(x, "shopId") != null && (who.equals(s(x, "id")) || who.equals(s(x, "phone")))));
        return owner == null ? null : find(shops, "shopId", s(owner, "shopId"));
    }

    /** The shop asked about: the merchant's own, or (clientId sent) one of the salesman's merchants. */
    private String myShop(JsonObject u, String clientId) {
        need(u);
        if (empty(clientId)) return found(s(u, "shopId"), "不是商户");
        JsonObject owner = find(users, "shopId", clientId);
        if (!clientId.equals(s(u, "shopId")) && (owner == null || !s(u, "id").equals(s(owner, "salerId")))) throw new Refused("无权查看");
        return clientId;
    }

    private JsonObject cartLine(JsonObject u, String shoppingCartId) {
        JsonObject line = find(cart, "shoppingCartId", shoppingCartId);
        return line != null && s(u, "id").equals(s(line, "userId")) ? line : null;
    }

    /** Order states: 1 pending, 2 done (merchant confirmed the money), 5 cancelled by the buyer; scales are percents. */
    private void newOrder(String buyerId, String shopId, JsonArray lines) {
        double money = 0, scaled = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            money += d(l, "goodsPrice") * i(l, "goodsCount");
            scaled += d(l, "goodsPrice") * i(l, "goodsCount") * d(l, "scale") / 100;
        }
        String n = id("");
        orders.add(o("orderId", "o" + n, "orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + n, "buyerId", buyerId,
                "shopId", shopId, "submitTime", now(), "orderStatus", 1, "orderType", 1, "orderMoney", money, "scaledMoney", scaled,
                "goodsList", lines, "deleted", false));
    }

    private static double returnMoney(JsonObject x) {
        return d(x, "orderMoney") - d(x, "scaledMoney");
    }

    private JsonObject myOrder(JsonObject u, String orderId) {
        JsonObject x = found(find(orders, "orderId", orderId), "订单不存在");
        // the buyer, the shop, or the salesman of the shop's owner (who only looks: the actions check their own hand)
        if (!s(need(u), "id").equals(s(x, "buyerId")) && !s(x, "shopId").equals(s(u, "shopId"))
                && !s(u, "id").equals(s(find(users, "shopId", s(x, "shopId")), "salerId"))) throw new Refused("订单不存在");
        return x;
    }

    /** The orders that pass p, newest first. */
    private List<JsonObject> latest(Predicate<JsonObject> p) {
        List<JsonObject> l = list(orders, p);
        java.util.Collections.reverse(l);
        return l;
    }

    /** orderStatus 1 in the request asks for pending orders, anything else for the rest. */
    private static boolean tab(JsonObject x, JsonObject in) {
        return (i(in, "orderStatus") == 1) == (i(x, "orderStatus") == 1);
    }

    /** Orders in the one shape every order bean reads its fields from. */
    private JsonArray orders(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject x : list) {
            JsonObject sh = find(shops, "shopId", s(x, "shopId")), buyer = find(users, "id", s(x, "buyerId"));
            double money = d(x, "orderMoney"), scaled = d(x, "scaledMoney");
            out.add(o("orderId", s(x, "orderId"), "orderNo", s(x, "orderNo"), "submitTime", s(x, "submitTime"), "orderStatus", i(x, "orderStatus"),
                    "orderType", i(x, "orderType"), "orderMoney", money, "shopId", s(sh, "shopId"), "shopName", s(sh, "shopName"),
                    "shopImage", s(sh, "shopImage"), "clientName", name(buyer), "clientPhone", s(buyer, "phone"), "clientImage", s(buyer, "portrait"),
                    "pointsPercent", money == 0 ? 0 : scaled / money, "scaledMoney", scaled, "alreadyScaledMoney", i(x, "orderStatus") == 2 ? scaled : 0,
                    "returnMoney", returnMoney(x), "goodsList", x.get("goodsList"), "goodList", x.get("goodsList"), "scales", sh.get("scales")));
        }
        return out;
    }

    private static String name(JsonObject u) {
        return u == null ? null : !empty(s(u, "realName")) ? s(u, "realName") : !empty(s(u, "nickName")) ? s(u, "nickName") : s(u, "phone");
    }

    private String id(String prefix) {
        return prefix + (++seq);
    }

    private String hex() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    // ---- JSON helpers

    private static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    private static double d(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsDouble();
    }

    private static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean contains(JsonObject o, String key, String... fields) {
        for (String f : fields) if (s(o, f) != null && s(o, f).contains(key)) return true;
        return false;
    }

    /** An array member of o, created empty when missing. */
    private static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static boolean has(JsonObject o, String k, String value) {
        for (JsonElement e : arr(o, k)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** The app sends an area as "province;city;district" codes and reads it back as names in the same form. */
    private String names(String codes) {
        if (codes == null) return null;
        List<String> out = new ArrayList<>();
        for (String c : codes.split(";")) out.add(find(regions, "codeValue", c) == null ? c : s(find(regions, "codeValue", c), "codeName"));
        return String.join(";", out);
    }

    private static JsonObject find(JsonArray a, String k, String value) {
        return value == null ? null : first(list(a, x -> value.equals(s(x, k))));
    }

    private static JsonObject first(List<JsonObject> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    private static List<JsonObject> list(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject filter(JsonArray a, Predicate<JsonObject> p) {
        return o("items", array(list(a, p)));
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray out = new JsonArray();
        for (JsonObject x : l) out.add(x);
        return out;
    }

    /** Rows per page: pageCount, or pageSize as the news screen sends it, 10 when neither. */
    private static int count(JsonObject in) {
        return in.has("pageCount") ? i(in, "pageCount") : in.has("pageSize") ? i(in, "pageSize") : 10;
    }

    /** Page "page" (from 0) of the list. */
    private static List<JsonObject> page(List<JsonObject> l, JsonObject in) {
        int from = Math.min(l.size(), Math.max(0, i(in, "page")) * count(in));
        return l.subList(from, Math.min(l.size(), from + Math.max(0, count(in))));
    }

    private static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    private static JsonObject o(Object... kv) {
        return with(new JsonObject(), kv);
    }

    private static JsonObject with(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v instanceof JsonElement) o.add((String) kv[k], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[k], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[k], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[k], v.toString());
        }
        return o;
    }
}
