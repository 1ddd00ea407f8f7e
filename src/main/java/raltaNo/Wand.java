package raltaNo;

/**
 * Diese Klasse stellt ein rechteckiges Gitter dar, deren einzelne Felder mit Farben behaftet werden k&ouml;nnen.
 *
 */

public class Wand {

  final static String iniBgCol="#E6E6E6";
  final static int xoffset=5, yoffset=10;
  private static int RECTSIZE=40;
  private static int dimx, dimy;
  private static Rect theR[][];

  private static class Rect{
   int elem;
   String color;

   Rect(int x, int y){
    // Grid x picks the row and y the column, so the pixel left edge comes from y and the top edge
    // from x.
    elem = Graph.addRectBorder(RECTSIZE*y+xoffset,RECTSIZE*x+yoffset, RECTSIZE, RECTSIZE, iniBgCol);
   }

   public void setCol(String c){
    // A null or empty colour leaves the field unchanged.
    if (c==null ||c.equals(""))	return;

    color=c;
    Graph.setColor(elem, c);
   }
  }


  /**
   * Initialisiert ein rechteckiges Gitter von 24x24 Feldern als Hintergrund, jedes Feld 30 Pixel gro&szlig;.
   */
  public static void initWand(){
    initWand(30);
    }

  /**
   * Initialisiert ein rechteckiges Gitter von 24x24 Feldern als Hintergrund.
   * @param size Die Kantenl&auml;nge eines Feldes in Pixeln.
   */
  public static void initWand(int size){
    RECTSIZE=size;
    dimx=24;
    dimy=24;
    Graph.initWindow(dimx*RECTSIZE+2*xoffset,dimy*RECTSIZE+2*yoffset, "Wand");
    Graph.addRect(0, 0, dimx*RECTSIZE+2*2*xoffset ,dimy*RECTSIZE+2*2*xoffset, Graph.white);
    // Manual repainting: colour changes show only after paintNew or paintWandNew.
    Graph.setZeichneManu(true);

    theR = new Rect[dimx][dimy];

    for(int x=0;x<dimx;x++){
      for(int y=0;y<dimy;y++){
        theR[x][y]=new Rect(x, y);
      }
    }

    Graph.paintNew();
  }

  public static String randColor(){
    // Each channel ranges from 0 to 254, because the product with 255 is truncated and never
    // reaches 255.
    return String.format("#%02x%02x%02x", (int)(Math.random()*255), (int)(Math.random()*255), (int)(Math.random()*255));

  }

  public static void setWandColor(int x, int y, String color){
    // Throws if initWand has not run or x/y fall outside 0 to 23.
    theR[x][y].setCol(color);
  }

  public static void paintWandNew(){
    Graph.paintNew();
  }

  public static void sleep(int time){
    Graph.sleep(time);
  }

   /**
   * Hilfsmethode, um eine Farbmatrix ausf&uuml;llen zu k&ouml;nnen.
   * @param c Die Matrix der Farben.
   *
   */
  public static void setWandColors(String[][] c){
    // Only a matrix smaller than 24x24 raises the exception; larger ones are silently cut off.
    // Fields already coloured stay set, and the exception is rethrown after the message.
    try{
      for(int x=0;x<dimx;x++){
        for(int y=0;y<dimy;y++){
          theR[x][y].setCol(c[x][y]);
          }
        }
     Graph.paintNew();
    }catch(IndexOutOfBoundsException e){
      System.out.println("Die Dimension der uebergebenen Matrix ist nicht gleich:"+theR.length+"x"+theR[0].length+"\n");
      throw e;
    }
  }

}
