// Stand-in for the app's web services, whose servers can't be had here: a small HTTP server on
// 127.0.0.1 that keeps its own data (stub-data.json, then what requests add), does each endpoint's
// work from the request's values and serves the pictures as plain placeholder images.
// Usage: java stubserver.StubWebServices [port]; the app reaches it through -Dmchi.server=URL.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

public class StubWebServices {

	static final String IMAGE_PATH = "http://www.propertyportal.example/Propertyfinder/adminpanel/images/property_img/small/";
	static final String LOGO_PATH = "http://www.expo-server.example/images/developer_logo/";
	static final String[][] AMENITIES = { { "clubhouse", "fldt_property_club_house" },
			{ "swimmingpool", "fldt_property_swimming_pool" }, { "outdoorsports", "fldt_property_outdoor_sports" },
			{ "indoorsports", "fldt_property_indoor_sports" }, { "kidsarea", "fldt_property_kids_area" },
			{ "landscapedarea", "fldt_property_landscaped_area" } };

	final HttpServer server;
	final JsonObject data;
	/** Each user's favourite property ids. */
	public final Map<String, Set<String>> favourites = new HashMap<>();
	/** Each enquiry that contact.php took, as its form values. */
	public final List<Map<String, String>> enquiries = new ArrayList<>();

	public StubWebServices(int port) throws IOException {
		data = new Gson().fromJson(new InputStreamReader(StubWebServices.class.getResourceAsStream("/stub-data.json"),
				StandardCharsets.UTF_8), JsonObject.class);
		for (JsonElement property : data.getAsJsonArray("properties")) {
			JsonObject stall = find("stalls", "fldv_developer_name", str(property, "fldv_developer_name"));
			if (stall != null)
				property.getAsJsonObject().addProperty("fldv_stallno", str(stall, "fldv_stallno"));
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			try {
				handle(exchange);
			} catch (RuntimeException e) {
				reply(exchange, 500, e.toString().getBytes(StandardCharsets.UTF_8), "text/plain");
			}
		});
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		System.setProperty("java.awt.headless", "true");
		StubWebServices stub = new StubWebServices(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("stub web services at " + stub.url());
	}

	synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1);
		if (name.matches(".*\\.(png|jpg|jpeg)")) {
			image(exchange, name);
			return;
		}
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&"))
			if (pair.contains("="))
				form.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
		Object answer = answer(name, form);
		if (answer == null)
			reply(exchange, 404, "{}".getBytes(StandardCharsets.UTF_8), "application/json");
		else
			reply(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json");
	}

	/** The endpoint's answer, or null for a refusal or an unknown id. */
	JsonElement answer(String endpoint, Map<String, String> form) {
		JsonObject answer = new JsonObject();
		switch (endpoint) {
		case "login.php": {
			JsonObject user = find("users", "fldv_user_email", form.get("username"));
			if (user == null || !str(user, "password").equals(form.get("password")))
				return null;
			JsonObject reply = user.deepCopy();
			reply.remove("password");
			return reply;
		}
		case "signup.php": {
			if (blank(form.get("name")) || blank(form.get("email")) || blank(form.get("password"))) {
				answer.addProperty("message", "Name, email and password are required");
			} else if (find("users", "fldv_user_email", form.get("email")) != null) {
				answer.addProperty("message", "This email is already registered");
			} else {
				JsonObject user = new JsonObject();
				int id = data.getAsJsonArray("users").size() + 1;
				user.addProperty("fldi_user_id", String.valueOf(id));
				user.addProperty("fldv_user_email", form.get("email"));
				user.addProperty("fldv_user_name", form.get("name"));
				user.addProperty("password", form.get("password"));
				data.getAsJsonArray("users").add(user);
				answer.addProperty("msg", "Registration successful");
				answer.addProperty("userId", id);
			}
			return answer;
		}
		case "favourites.php":
		case "userfavourites.php": {
			if (find("users", "fldi_user_id", form.get("userid")) == null)
				return null;
			Set<String> ids = favourites.computeIfAbsent(form.get("userid"), k -> new LinkedHashSet<>());
			if (endpoint.equals("userfavourites.php")) {
				if (find("properties", "fldi_property_id", form.get("propertyid")) == null)
					return null;
				if ("1".equals(form.get("type")))
					ids.add(form.get("propertyid"));
				else if ("0".equals(form.get("type")))
					ids.remove(form.get("propertyid"));
				else
					return null;
			}
			JsonArray properties = new JsonArray();
			for (String id : ids)
				properties.add(find("properties", "fldi_property_id", id));
			answer.add("properties", properties);
			return answer;
		}
		case "contact.php": {
			JsonObject property = find("properties", "fldi_property_id", form.get("propertyid"));
			if (property == null)
				return null;
			enquiries.add(form);
			answer.addProperty("msg", "Thank you " + form.get("name") + ", your enquiry about "
					+ str(property, "fldv_property_name") + " has been sent to " + str(property, "fldv_developer_name") + ".");
			return answer;
		}
		case "propertydetails.php": {
			JsonObject property = find("properties", "fldi_property_id", form.get("propertyid"));
			if (property == null)
				return null;
			answer.add("prop", property);
			answer.addProperty("imagePath", IMAGE_PATH);
			return answer;
		}
		case "getmapproperty.php":
		case "propertysearch.php": {
			JsonArray properties = new JsonArray();
			for (JsonElement property : data.getAsJsonArray("properties"))
				if (endpoint.equals("getmapproperty.php") || matches(property.getAsJsonObject(), form))
					properties.add(property);
			answer.add("properties", properties);
			answer.addProperty("imagePath", IMAGE_PATH);
			return answer;
		}
		case "locations.php":
			return data.getAsJsonArray("locations");
		case "stall.php": {
			JsonArray stalls = new JsonArray();
			for (JsonElement stall : data.getAsJsonArray("stalls"))
				if ("all".equals(form.get("stallno")) || str(stall, "fldv_stallno").equals(form.get("stallno")))
					stalls.add(withDeveloper(stall.getAsJsonObject()));
			return stalls.size() == 0 ? null : stalls;
		}
		case "developerpage.php": {
			JsonObject stall = find("stalls", "fldv_stallno", form.get("stallno"));
			if (stall == null)
				return null;
			JsonObject developer = withDeveloper(stall);
			JsonArray propInfo = new JsonArray();
			for (JsonElement property : data.getAsJsonArray("properties"))
				if (str(property, "fldv_developer_name").equals(str(stall, "fldv_developer_name"))) {
					JsonObject entry = property.getAsJsonObject().deepCopy();
					developer.entrySet().forEach(e -> entry.add(e.getKey(), e.getValue()));
					propInfo.add(entry);
				}
			if (propInfo.size() == 0)
				propInfo.add(developer);
			answer.add("propInfo", propInfo);
			answer.addProperty("imagePath", IMAGE_PATH);
			answer.addProperty("devLogoPath", LOGO_PATH);
			return answer;
		}
		default:
			return null;
		}
	}

	/** Whether the property meets every criterion of the search form that is given. */
	boolean matches(JsonObject property, Map<String, String> form) {
		String type = str(property, "fldt_property_type");
		if (!in(form.get("location"), str(property, "fldi_location_id")) || !in(form.get("type"), type))
			return false;
		if (type.equals("1") && !inRanges(form.get("bedrooms"), str(property, "fldt_property_no_bedroom")))
			return false;
		if (type.equals("2") && !inRanges(form.get("area"), str(property, "fldt_property_com_area")))
			return false;
		double price = Double.parseDouble(str(property, "fldi_property_price_saleable"));
		if (!blank(form.get("minprice")) && price < Double.parseDouble(form.get("minprice")))
			return false;
		if (!blank(form.get("maxprice")) && price > Double.parseDouble(form.get("maxprice")))
			return false;
		for (String[] amenity : AMENITIES)
			if ("1".equals(form.get(amenity[0])) && !"1".equals(str(property, amenity[1])))
				return false;
		return true;
	}

	/** True when the comma-separated list is blank or holds the value. */
	static boolean in(String list, String value) {
		return blank(list) || List.of(list.split(",")).contains(value);
	}

	/** True when the list of ranges ("3-4", "5-") is blank or one of them holds the number. */
	static boolean inRanges(String ranges, String value) {
		if (blank(ranges))
			return true;
		if (blank(value))
			return false;
		double number = Double.parseDouble(value);
		for (String range : ranges.split(",")) {
			String[] ends = range.split("-", -1);
			if (number >= Double.parseDouble(ends[0]) && (ends[1].isEmpty() || number <= Double.parseDouble(ends[1])))
				return true;
		}
		return false;
	}

	JsonObject withDeveloper(JsonObject stall) {
		JsonObject entry = stall.deepCopy();
		JsonObject developer = find("developers", "fldv_developer_name", str(stall, "fldv_developer_name"));
		if (developer != null)
			developer.entrySet().forEach(e -> entry.add(e.getKey(), e.getValue()));
		return entry;
	}

	JsonObject find(String table, String key, String value) {
		for (JsonElement row : data.getAsJsonArray(table))
			if (value != null && value.equalsIgnoreCase(str(row, key)))
				return row.getAsJsonObject();
		return null;
	}

	static String str(JsonElement row, String key) {
		JsonElement value = row.getAsJsonObject().get(key);
		return value == null ? "" : value.getAsString();
	}

	static boolean blank(String value) {
		return value == null || value.trim().isEmpty();
	}

	/** A placeholder picture, one solid colour taken from its name, for names that the data holds. */
	void image(HttpExchange exchange, String name) throws IOException {
		if (find("properties", "fldv_property_main_image", name) == null
				&& find("developers", "fldv_developer_logo", name) == null) {
			reply(exchange, 404, new byte[0], "text/plain");
			return;
		}
		BufferedImage image = new BufferedImage(96, 72, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
		graphics.fillRect(0, 0, 96, 72);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		reply(exchange, 200, png.toByteArray(), "image/png");
	}

	static void reply(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
