/*
 * Scratch entry points that try out java.io.File behaviour in the system temporary directory, plus
 * one that fills and prints a DoublyLinkedList. The JVM launches only main, so main1 to main6 run
 * only when called directly. main creates a temp file, writes to it through writeToFile, pauses,
 * renames it to a fixed name under java.io.tmpdir, compares the two lengths and schedules both
 * paths for deletion when the JVM exits.
 */
package com.braredor.squire;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Test {

	public static void main1(String[] args) {

        DoublyLinkedList dl_List = new DoublyLinkedList();
        dl_List.addNode(10);
        dl_List.addNode(20);
        dl_List.addNode(30);
        dl_List.addNode(40);
        dl_List.addNode(50);

        dl_List.printNodes();
    }
	
	  public static void main2(String[] args) throws IOException {
	        String fileName = "SportApiData_Monitoring_20240129_112148";
	        System.out.println("fileName == " +fileName);
	        // createTempFile makes a real empty file in java.io.tmpdir, with generated characters
	        // between "tmp" and ".xlsx".
	        File file= File.createTempFile("tmp", ".xlsx");
	        System.out.println(file.getPath());
	      
	        // f1 is resolved against the working directory and is never created, so getName just
	        // prints the name with ".xlsx" appended.
	        File f1 = new File(fileName+".xlsx");
	        System.out.println(f1.getName());
	    }
	  
	  public static void main3(String[] args) {
	        try {
	            // Create a temporary file
	            File oldFile = File.createTempFile("oldFileName", ".txt");
	            // newFile1 is relative to the working directory, so renameTo can return false, for
	            // example when that directory is on another filesystem.
	            File newFile1 = new File("newFileName1.txt");

	            System.out.println(oldFile.getName());
	            String tempFilePath = oldFile.getAbsolutePath();
	            System.out.println("Temporary file path: " + tempFilePath);
	            // Rename the file
	            if (oldFile.renameTo(newFile1)) {
	            	// File objects are immutable, so oldFile is re-pointed here; on failure it
	            	// keeps the temp name, and deleteOnExit targets whichever path holds the file.
	            	oldFile=newFile1;
	            } 
	     System.out.println(oldFile.getName());
	      System.out.println(newFile1.getName());

	             oldFile.deleteOnExit();


	        } catch (IOException e) {
	            e.printStackTrace();
	        }
	    }

	  public static void main4(String[] args) {
	        // Specify the file name and desired path under java.io.tmpdir
	        String fileName = "myFile.txt";
	        String tempDirPath = System.getProperty("java.io.tmpdir");
	        String filePath = tempDirPath + File.separator + fileName;
	        File file= new File(filePath);
	        String absolutePath= file.getAbsolutePath();
	        System.out.println("absolutePath == "+absolutePath);

	        try {
	            File newFile = new File(fileName);
	            String parentDirectoryPath = file.getParent();
	            System.out.println("Parent directory path: " + parentDirectoryPath);
	            // Attempt to create the file
	            boolean isCreated = file.createNewFile();

	            if (isCreated) {
	                System.out.println("File created successfully: " + filePath);
	            } else {
	                System.out.println("File already exists: " + filePath);
	            }
	        } catch (IOException e) {
	            System.out.println("An error occurred while creating the file: " + e.getMessage());
	        }
	    }
	  
    public static void main(String[] args) throws IOException, InterruptedException {

      String tempDirPath = System.getProperty("java.io.tmpdir");

      // Specify the file names and paths
      String currentFilePath = tempDirPath + File.separator + "currentFile1.txt";
      String newFilePath = tempDirPath + File.separator + "newFile1.txt";

      System.out.println(currentFilePath);
      System.out.println(newFilePath);
      // Create a temporary file for the current file
      File currentFile = File.createTempFile("currentFile1", ".txt");
      
      // Create a File object for the new file
      File newFile = new File(newFilePath); 
      
      // Write "Hello World!" into the current file
      String greeting = "Hello World!";
      writeToFile(currentFile, greeting);

      // The pause leaves time to inspect the written file before it is renamed.
      Thread.sleep(5000);

      // Rename the file
      if (currentFile.renameTo(newFile)) {
          System.out.println("File renamed successfully." + currentFile.getName());
      } else {
          System.out.println("Failed to rename the file.");
      }

      // After a successful rename, currentFile still names the old path, which no longer exists,
      // so this prints "0 == 12" for the 12 characters of the greeting.
      System.out.println(currentFile.length()+" == "+newFile.length());

      newFile.deleteOnExit();
      Thread.sleep(5000);
      // If the rename succeeded, nothing exists at this path when the JVM exits.
      currentFile.deleteOnExit();

      System.out.println("Check file deleted or not!");
  }
    
  // Method to write a string to a file
    public static void writeToFile(File file, String content) throws IOException {
        // FileWriter truncates any existing content and writes in the platform default charset.
        FileWriter writer = new FileWriter(file);
        writer.write(content);
        writer.close();
        System.out.println("Successfully wrote to the file: " + file.getName());
    }
    
    
    public static void main6(String[] args) {
        // The null start gives the variable a definite value, and the early return stops
        // deleteOnExit from running on null.
        File tempFile = null;
        try {
            // Create a temporary file in the default temporary-file directory
            tempFile = File.createTempFile("tempFile", ".txt");
            System.out.println("Temporary file created: " + tempFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // Mark the file for deletion upon JVM exit
        tempFile.deleteOnExit();

        System.out.println("Temporary file marked for deletion on JVM exit");

        // Simulate some delay before exiting
        try {
            // The sleep keeps the JVM alive so the file can be seen before it is removed at exit.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
