/*
 * Runs the artegenerativo22 sketch for three seconds with its HTTP traffic proxied to a local
 * port, then stops its draw loop and checks the result. One test points the proxy at the search
 * stub (which reports its chosen port on stdout) and checks the frame size, console output and the
 * count of red pixels. The other uses port 0 and expects a connection message while drawing
 * continues.
 */
import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.junit.Test;
import processing.core.PApplet;

public class artegenerativo22Test {
  ByteArrayOutputStream out = new ByteArrayOutputStream();

  artegenerativo22 run(int port) throws Exception {
    // Zero retries let a failed connection fail at once instead of retrying.
    System.getProperties().putAll(Map.of("http.proxyHost", "localhost", "http.proxyPort", "" + port, "twitter4j.http.retryCount", "0"));
    System.setOut(new PrintStream(out));
    artegenerativo22 sketch = new artegenerativo22();
    PApplet.runSketch(new String[] {"artegenerativo22"}, sketch);
    Thread.sleep(3000);
    sketch.noLoop();
    return sketch;
  }

  @Test
  public void drawsACard() throws Exception {
    Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/TwitterSearch.java", "0", "stubs/tweets.txt").start();
    artegenerativo22 sketch = run(new Scanner(stub.getInputStream()).nextInt());
    stub.destroy();
    int red = 0;
    // Counts strongly red pixels: red must exceed 150 plus green plus blue. For example,
    // 0xFFFF0000 counts (255 > 150), but 0xFFC83232 does not (200 > 250 is false).
    for (int c : sketch.get().pixels) red += (c >> 16 & 255) > 150 + (c >> 8 & 255) + (c & 255) ? 1 : 0;
    assertEquals("800x400 false", sketch.width + "x" + sketch.height + " " + out.toString().contains("no se pudo"));
    assertTrue(red > 1000);
  }

  @Test
  public void drawsOnWithoutConnection() throws Exception {
    artegenerativo22 sketch = run(0);
    assertTrue(out.toString().contains("no se pudo conectar") && sketch.frameCount > 10);
  }
}
