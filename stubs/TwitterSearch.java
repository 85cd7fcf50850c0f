// Stand-in for the Twitter search server. Args: port (0: any; printed), file of author<TAB>text lines.
import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class TwitterSearch {
  public static void main(String[] args) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
    server.createContext("/search.json", exchange -> {
      var params = new HashMap<String, String>();
      for (String pair : exchange.getRequestURI().getRawQuery().split("&"))
        params.put(pair.split("=")[0], URLDecoder.decode(pair.split("=", 2)[1], "UTF-8"));
      List<String> lines = Files.readAllLines(Path.of(args[1])), results = new ArrayList<>();
      String q = params.get("q").toLowerCase();
      int rpp = Integer.parseInt(params.get("rpp"));
      for (int id = lines.size(); id > 0 && results.size() < rpp; id--) {
        String[] tweet = lines.get(id - 1).split("\t", 2);
        if (tweet[1].toLowerCase().contains(q))
          results.add(String.format(Locale.US, """
            {"text":%s,"from_user":%s,"id":%d,"from_user_id":%d,"source":"","profile_image_url":"",\
            "created_at":"%5$ta, %5$td %5$tb %5$tY %5$tT %5$tz"}""", json(tweet[1]), json(tweet[0]), id, tweet[0].hashCode(), new Date()));
      }
      // since_id, completed_in and page are fixed here, and no page or since_id parameter is read,
      // whereas the public search service honoured those parameters.
      byte[] body = String.format("""
        {"since_id":0,"max_id":%d,"refresh_url":"","results_per_page":%d,"warning":"","completed_in":0,"page":1,\
        "query":"","results":[%s]}""", lines.size(), rpp, String.join(",", results)).getBytes("UTF-8");
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    System.out.println(server.getAddress().getPort());
  }

  static String json(String text) {
    return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
  }
}
