import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Scanner;

import javax.imageio.ImageIO;

public class FlipMain 
{
	public static void main(String[] args) throws Exception
	{
		new FlipMain();
	}
	
	public FlipMain() throws Exception
	{
		Scanner reader = new Scanner(System.in);
		
		System.out.print("Enter the name of file to create (without .png): ");
		File out = new File(reader.nextLine() + ".png");
		
		System.out.print("Enter the name of file to flip (without .png): ");
		File f = new File(reader.nextLine() + ".png");
		
		System.out.print("Enter xOffset of an Image: ");
		int xOffset = reader.nextInt();
		
		System.out.print("Enter yOffset of an Image: ");
		int yOffset = reader.nextInt();
		
		BufferedImage old_image = ImageIO.read(f);
		BufferedImage new_image = new BufferedImage(old_image.getWidth(), old_image.getHeight(), 
				BufferedImage.TYPE_INT_ARGB);
		Graphics g = new_image.getGraphics();
		
		// Mirror each xOffset-by-yOffset tile horizontally in place
		for(int y = 0; y < old_image.getHeight(); y = y + yOffset)
		{
			for(int x = 0; x < old_image.getWidth(); x = x + xOffset)
			{
				// The subimage shares pixel data with old_image, so flip also mirrors that tile
				// inside old_image. A last tile that would run past the edge is cut at the edge.
				BufferedImage b = old_image.getSubimage(x, y, Math.min(xOffset, old_image.getWidth() - x),
						Math.min(yOffset, old_image.getHeight() - y));
				flip(b);
				g.drawImage(b, x, y, null);
			}
		}
		
		reader.close();
		
		ImageIO.write(new_image, "PNG", out);
	}
	
	public void flip(BufferedImage image)
	{	
		for(int y = 0; y < image.getHeight(); y++)
		{	
			// Swaps column x with its mirror column; for width 5, columns 0 and 1 trade with 4 and
			// 3, and column 2 stays.
			for(int x = 0; x < image.getWidth()/2; x++)
			{	
                int rgb = image.getRGB(image.getWidth()-x-1, y);
                
                image.setRGB(image.getWidth()-x-1, y, image.getRGB(x, y));
                image.setRGB(x, y, rgb);
			}
		}
	}
}
