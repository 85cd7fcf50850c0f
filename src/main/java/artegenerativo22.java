import java.util.ArrayList;
import java.util.Date;

import processing.core.PApplet;
import processing.core.PFont;

import twitter4j.Query;
import twitter4j.QueryResult;
import twitter4j.Tweet;
import twitter4j.Twitter;
import twitter4j.TwitterException;

public class artegenerativo22 extends PApplet {

    
    Twitter myTwet ;
    PFont tex;
    
    
   public void setup(){
   size(800,400);
   background(0);   
   smooth();
   
 myTwet = new Twitter("YOUR_TWITTER_USER","YOUR_TWITTER_PASSWORD");
 
  tex = loadFont("CourierNew36.vlw");
    textFont(tex);
      
   
   }
    
    public void draw(){
    
       
         // A translucent black rectangle each frame fades earlier text gradually instead of
         // clearing it, leaving trails.
         fill(0,80);
           rect(0,0,width,height);
           
             fill(255);
           
          frameRate(5);
        
         
         
 
   try{
   
   
   Query query = new Query("sketch-gallery.example");
    // One result per page, so each frame draws at most one tweet.
    query.setRpp(1);
QueryResult resultadoBusqueda = myTwet.search(query);// el modo debajo es un ARRAYLIST es muy importante 
ArrayList tuit = (ArrayList) resultadoBusqueda.getTweets();

for(int i=0;i<tuit.size();i++){
  Tweet actual = (Tweet) tuit.get(i);


String autor = actual.getFromUser();
String texto = actual.getText();
Date fecha = actual.getCreatedAt();


      
      // Restoring the matrix keeps the random offset, rotation and scales from piling up across
      // frames.
      pushMatrix();
      
     
      /// esto genera un punto random en un limite con el width menos el numero y el height menos el mismo peso random.
      translate(random(width-500),random(height-300));
      rotate(random(0.15f));
      scale(0.8f);
      text("gracias ", 45,100);
      
      fill(random(255)); //tonalidad de gris al azar en cada cuadro
      // Scales compound: 0.8×2 = 1.6 for the author, ×0.3 = 0.48, then ×1.6 = 0.768 for the tweet
      // text.
      scale(2);
       text(autor,115,60);
      text(" ",115+textWidth(autor),60); 
      scale(.3f);
      fill(255);
      text("por tu tweet ", 100,400);
     scale(1.6f);
      fill(255,0,0);
      text(texto, 100,300);
 
      popMatrix();
      
      

} // final del ciclo for
       
} catch (TwitterException e) {
println("no se pudo conectar"+e);
            }//  fin del catch
    
  }//-----------fin del draw
   
   
   
    static public void main(String args[]) {
        PApplet.main(new String[] { "--bgcolor=#FFFFFF", "artegenerativo22" });
    }
}
