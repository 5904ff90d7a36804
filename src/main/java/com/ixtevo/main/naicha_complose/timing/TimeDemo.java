/*
 * Demonstrates reading the wall clock, creating Date objects, printing greetings and wrapping a
 * checked exception. Every method stands alone, and none reads or writes shared state. The three
 * clock-comparison methods share one pattern: they read System.currentTimeMillis twice in a row
 * and print which way the clock moved.
 */
package com.ixtevo.main.naicha_complose.timing;

import java.util.Date;

public class TimeDemo {

    /**
     * Two back-to-back reads usually fall in the same millisecond and print "stood still". A
     * smaller second reading only happens if the system clock is set back between them, because
     * currentTimeMillis follows wall-clock time rather than a monotonic source.
     */
    void checkClockDirection(){

        long start = System.currentTimeMillis();

        long now = System.currentTimeMillis();

        if(now < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Each call returns a new Date holding the instant of the call; nowTimestamp, todayDate,
     * createDate and systemDate behave the same way.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * The argument array is ignored here and in the other greeting methods.
     */
    public static void sayHello(String ar[]){
        System.out.println("Hello");
    }


    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks(){

        long time = System.currentTimeMillis();

        long now = System.currentTimeMillis();

        if(now < time){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == time){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always throws: the checked Exception is wrapped in an unchecked RuntimeException so the
     * method needs no throws clause, and the original stays attached as its cause.
     */
    void failWithWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date nowTimestamp() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String ar[]){
        System.out.println("Hello");
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashOnFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTimeProgress(){

        long before = System.currentTimeMillis();

        long now = System.currentTimeMillis();

        if(now < before){
            System.out.println("Time travelling, woo hoo!");
        }else if(now == before){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }

    }

    Date systemDate() {
        return new Date();
    }

    void spinTenTimes() {
        // The body is empty, so the loop only counts n from 0 to 9 and has no effect.
        for(int n = 0; n < 10; n++){}
    }

    void idleLoop(){

        for(int i = 0; i < 10; i++){

        }
    }
}
