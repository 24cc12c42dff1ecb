/*
 * Stand-in for the app's outside servers, which can't be had here: the domain directory
 * (POST /Process), the business back end (//{domain}/Service/App_Service.asmx/... and
 * //{domain}/apps-api/electricity.asmx/...) and the two AEPS gateways (api.aeps-gateway-a.example
 * and api.aeps-gateway-b.example). Only the calls the app's jobs make are served.
 *
 * The app keeps its own URLs and reaches this server through the JVM's proxy setting
 * (useAsProxy); the server reads the host and path from each request. Its state is seeded from
 * data.json and kept in memory; every answer is computed from that state and the request. Any
 * *.png path is answered with image.png (domain logos, sample images). The domain validity call
 * always refuses: it is the app's expiry check.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {

    private static final String GATEWAY_HOST_PREFIX = "api.aeps-gateway-";

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private int nextOrderId = 10001;

    public StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Sends every plain HTTP connection this JVM opens to this server.
     */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Each request served so far, as host + path, and "?" + query when it has one.
     */
    public synchronized List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost()
                : exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = uri.getPath();
        Map<String, String> params = parse(uri.getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        byte[] body;
        String type = "application/json";
        synchronized (this) {
            requests.add(host + path + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
            if (path.endsWith(".png")) {
                try (InputStream in = StubServer.class.getResourceAsStream("image.png")) {
                    body = in.readAllBytes();
                }
                type = "image/png";
            } else {
                JsonObject answer = answer(host, path, params, exchange.getRequestHeaders().getFirst("access_tkn"));
                body = answer == null ? null : answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private JsonObject answer(String host, String path, Map<String, String> p, String token) {
        if (path.equals("/Process")) {
            return validateDomain(p.getOrDefault("domain", ""));
        }
        String call = path.replaceAll("/+$", "");
        call = call.substring(call.lastIndexOf('/') + 1);
        if (call.equals("APP_Validity")) {
            return status("0", "Your domain validity has expired.");
        }
        if (call.equals("Login")) {
            return login(host, p);
        }
        String userId = tokens.get(token);
        if (userId == null || !userId.equals(p.get("username"))) {
            JsonObject expired = status("0", "Your session has expired. Please log in again.");
            expired.addProperty("IsAppOUT", true);
            return expired;
        }
        JsonObject user = data.getAsJsonObject("users").getAsJsonObject(userId);
        if (host.startsWith(GATEWAY_HOST_PREFIX)) {
            return gateway(call, user, p);
        }
        switch (call) {
            case "Balance":
                JsonObject balance = status("1", null);
                balance.addProperty("Balance", String.format("%.2f", user.get("balance").getAsDouble()));
                balance.addProperty("CompanyNews", domainOf(user).get("News").getAsString());
                return balance;
            case "Invoke_IMPS_Gateway_1":
            case "Invoke_IMPS_Gateway_2":
                return impsUrl(host, user, call.endsWith("1") ? 1 : 2);
            case "ChangePassword":
                return changePassword(user, p);
            case "GetPrepaidOperators":
                return list(data.getAsJsonObject("operators").get("prepaid"));
            case "GetPostpaidOperators":
                return list(data.getAsJsonObject("operators").get("postpaid"));
            case "GetDTHOperators":
                return list(data.getAsJsonObject("operators").get("dth"));
            case "GetDataCardOperators":
                return list(data.getAsJsonObject("operators").get("datacard"));
            case "Do_Transaction":
                return recharge(user, p);
            case "RechargeHistory":
                return list(user.get("history"));
            case "Ledger":
                return list(user.get("ledger"));
            case "GET_Margin":
                return list(data.get("margins"));
            case "Get_Supplier":
                return list(data.get("suppliers"));
            case "GET_Electricity_BILL":
                return electricityBill(p);
            case "Do_Electricity_Transaction":
                return payElectricityBill(user, p);
            case "Electricity_Report":
                return list(user.get("electricity"));
            default:
                return null;
        }
    }

    private static JsonObject status(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        if (message != null) {
            answer.addProperty("MSG", message);
        }
        return answer;
    }

    private static JsonObject list(JsonElement rows) {
        JsonObject answer = status("1", "Success");
        answer.add("Data", rows.deepCopy());
        return answer;
    }

    private static String now() {
        return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date());
    }

    private JsonObject domainOf(JsonObject user) {
        return data.getAsJsonObject("domains").getAsJsonObject(user.get("domain").getAsString());
    }

    private JsonObject validateDomain(String domain) {
        JsonObject info = data.getAsJsonObject("domains").getAsJsonObject(domain);
        if (info == null) {
            return status("0", "Invalid domain. Please check the domain and try again.");
        }
        JsonObject answer = info.deepCopy();
        answer.addProperty("Status", "1");
        answer.addProperty("Validated_Domain", domain);
        answer.addProperty("logo1", "http://" + domain + "/images/logo.png");
        return answer;
    }

    private JsonObject login(String host, Map<String, String> p) {
        JsonObject user = data.getAsJsonObject("users").getAsJsonObject(p.getOrDefault("username", ""));
        if (user == null || !user.get("password").getAsString().equals(p.get("password"))
                || !user.get("domain").getAsString().equals(host)) {
            return status("0", "Invalid User ID or Password.");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, p.get("username"));
        JsonObject answer = status("1", "Login successful.");
        answer.addProperty("UserType", user.get("type").getAsString());
        answer.addProperty("Name", user.get("name").getAsString());
        answer.addProperty("MemberID", user.get("memberId").getAsString());
        answer.addProperty("News", user.get("news").getAsString());
        answer.addProperty("access_tkn", token);
        return answer;
    }

    private JsonObject impsUrl(String host, JsonObject user, int gateway) {
        for (JsonElement allowed : user.getAsJsonArray("dmrGateways")) {
            if (allowed.getAsInt() == gateway) {
                JsonObject answer = status("1", null);
                answer.addProperty("URL", "http://" + host + "/dmr/gateway" + gateway + "?member="
                        + user.get("memberId").getAsString());
                return answer;
            }
        }
        return status("0", "DMR gateway " + gateway + " is not enabled for this member.");
    }

    private JsonObject changePassword(JsonObject user, Map<String, String> p) {
        if (!user.get("password").getAsString().equals(p.get("password"))) {
            return status("0", "Old password is incorrect.");
        }
        String newPassword = p.getOrDefault("new_password", "");
        if (newPassword.isEmpty()) {
            return status("0", "New password is required.");
        }
        user.addProperty("password", newPassword);
        return status("1", "Password changed successfully.");
    }

    private static boolean covers(JsonObject user, double amount) {
        return amount <= user.get("balance").getAsDouble();
    }

    private void addLedger(JsonObject user, String description, double debit, double credit) {
        double balance = user.get("balance").getAsDouble() - debit + credit;
        user.addProperty("balance", balance);
        JsonObject entry = new JsonObject();
        entry.addProperty("Date", now());
        entry.addProperty("Description", description);
        entry.addProperty("Debit", debit);
        entry.addProperty("Credit", credit);
        entry.addProperty("Balance", balance);
        user.getAsJsonArray("ledger").add(entry);
    }

    private static double amountOf(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    private JsonObject recharge(JsonObject user, Map<String, String> p) {
        JsonObject operator = null;
        String type = null;
        for (Map.Entry<String, JsonElement> kind : data.getAsJsonObject("operators").entrySet()) {
            for (JsonElement candidate : kind.getValue().getAsJsonArray()) {
                if (candidate.getAsJsonObject().get("OperatorCode").getAsString().equals(p.get("operator"))) {
                    operator = candidate.getAsJsonObject();
                    type = kind.getKey();
                }
            }
        }
        String number = p.getOrDefault("number", "");
        double amount = amountOf(p.get("amount"));
        if (operator == null) {
            return status("0", "Unknown operator.");
        }
        if (number.isEmpty() || amount <= 0) {
            return status("0", "Invalid number or amount.");
        }
        if (!covers(user, amount)) {
            return status("0", "Insufficient balance. Your balance is Rs "
                    + String.format("%.2f", user.get("balance").getAsDouble()) + ".");
        }
        String name = operator.get("OperatorName").getAsString();
        int orderId = nextOrderId++;
        addLedger(user, "Recharge " + name + " " + number + " (Order " + orderId + ")", amount, 0);
        JsonObject row = new JsonObject();
        row.addProperty("OrderID", orderId);
        row.addProperty("TransID", "TX" + orderId);
        row.addProperty("Provider", name);
        row.addProperty("MobileNo", number);
        row.addProperty("Amount", amount);
        row.addProperty("Type", type);
        row.addProperty("Date", now());
        row.addProperty("Status", "Success");
        row.addProperty("Via", "App");
        user.getAsJsonArray("history").add(row);
        return status("1", "Recharge of Rs " + amount + " on " + number + " (" + name + ") is successful. Order ID: " + orderId);
    }

    private JsonObject billFor(Map<String, String> p) {
        JsonObject bill = data.getAsJsonObject("bills").getAsJsonObject(p.getOrDefault("ca_number", ""));
        return bill != null && bill.get("supplier").getAsString().equals(p.get("supplier")) ? bill : null;
    }

    private JsonObject electricityBill(Map<String, String> p) {
        JsonObject bill = billFor(p);
        if (bill == null) {
            return status("0", "Invalid CA number for this supplier.");
        }
        if (bill.has("paid")) {
            return status("0", "No bill is due for this CA number.");
        }
        JsonObject answer = status("1", null);
        answer.addProperty("Amount", bill.get("Amount").getAsString());
        answer.addProperty("ConsumerName", bill.get("ConsumerName").getAsString());
        return answer;
    }

    private JsonObject payElectricityBill(JsonObject user, Map<String, String> p) {
        JsonObject answer = electricityBill(p);
        if (!"1".equals(answer.get("Status").getAsString())) {
            return answer;
        }
        JsonObject bill = billFor(p);
        int amount = bill.get("Amount").getAsInt();
        if (amountOf(p.get("amount")) != amount) {
            return status("0", "The amount does not match the bill.");
        }
        if (!covers(user, amount)) {
            return status("0", "Insufficient balance.");
        }
        String caNumber = p.get("ca_number");
        int orderId = nextOrderId++;
        addLedger(user, "Electricity bill " + caNumber + " (Order " + orderId + ")", amount, 0);
        bill.addProperty("paid", true);
        String supplier = p.get("supplier");
        for (JsonElement candidate : data.getAsJsonArray("suppliers")) {
            if (candidate.getAsJsonObject().get("SupplierCode").getAsString().equals(supplier)) {
                supplier = candidate.getAsJsonObject().get("SupplierName").getAsString();
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("OrderID", orderId);
        row.addProperty("Operator", supplier);
        row.addProperty("CA_Number", caNumber);
        row.addProperty("Bill_Amount", amount);
        row.addProperty("Description", "Bill of " + bill.get("ConsumerName").getAsString());
        row.addProperty("TransactionID", "EB" + orderId);
        row.addProperty("Date", now());
        row.addProperty("Status", "Success");
        user.getAsJsonArray("electricity").add(row);
        return status("1", "Bill of Rs " + amount + " for CA number " + caNumber + " is paid. Order ID: " + orderId);
    }

    private JsonObject gateway(String call, JsonObject user, Map<String, String> p) {
        switch (call) {
            case "check_kyc":
                JsonObject kyc = new JsonObject();
                kyc.addProperty("status", 1);
                kyc.addProperty("IsKYC", user.get("kyc").getAsInt());
                kyc.addProperty("msg", user.get("kycMsg").getAsString());
                kyc.addProperty("mobile", user.get("mobile").getAsString());
                kyc.addProperty("retailer", user.get("name").getAsString());
                return kyc;
            case "report":
                return aepsReport(user, p);
            case "settlement":
                return settle(user, p);
            default:
                return null;
        }
    }

    private JsonObject aepsReport(JsonObject user, Map<String, String> p) {
        String amountFilter = p.getOrDefault("Amount", "");
        String dateFilter = p.getOrDefault("Date", "");
        double amount = amountOf(amountFilter);
        Date day = dateFilter.isEmpty() ? null : dayOf(dateFilter);
        if (!amountFilter.isEmpty() && amount < 0 || !dateFilter.isEmpty() && day == null) {
            return status("0", "Invalid filter.");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement row : user.getAsJsonArray("aeps")) {
            JsonObject report = row.getAsJsonObject();
            if ((amountFilter.isEmpty() || report.get("Amount").getAsDouble() == amount)
                    && (day == null || day.equals(dayOf(report.get("Date").getAsString())))) {
                rows.add(report);
            }
        }
        return list(rows);
    }

    /**
     * The day of a month/day/year date, with or without leading zeros and a time.
     */
    private static Date dayOf(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("M/d/yyyy");
            format.setLenient(false);
            return format.parse(date.trim().split(" ")[0]);
        } catch (Exception e) {
            return null;
        }
    }

    private JsonObject settle(JsonObject user, Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        for (JsonElement row : user.getAsJsonArray("aeps")) {
            JsonObject report = row.getAsJsonObject();
            if (!report.get("OrderId").getAsString().equals(p.get("order_id"))) {
                continue;
            }
            if (report.get("IsAgent_Settled").getAsInt() != 0) {
                return status("0", "Order " + p.get("order_id") + " is already settled.");
            }
            if (!type.equals("1") && !type.equals("2")) {
                return status("0", "Invalid settlement type.");
            }
            report.addProperty("IsAgent_Settled", 1);
            report.addProperty("Agent_Settle_Type", Integer.parseInt(type));
            report.addProperty("Agent_Settle_Date", now());
            if (type.equals("1")) {
                addLedger(user, "AEPS settlement of order " + p.get("order_id"), 0, report.get("Amount").getAsDouble());
            }
            return status("1", "Order " + p.get("order_id") + " settled " + (type.equals("1") ? "in wallet." : "in bank."));
        }
        return status("0", "Order not found.");
    }
}
