/*
 * A ScrollView that adds rubber-band over-scroll: dragging past the top or bottom edge shifts the
 * first child's content by a damped offset, and releasing animates that offset back to zero.
 * dispatchTouchEvent feeds every event through onInterceptTouchEvent and onTouchEvent, which track
 * up to five pointers and pass their summed vertical movement through moveTouch, overScrollJudge,
 * smoothSetScrollY and setScrollY. computeScroll advances the running animation each frame and,
 * when continued scrolling is on, samples the scroll position to turn a fling that reaches an edge
 * into a bounce. The code expects an Activity context and a RelativeLayout first child whose own
 * first child holds the content.
 */
package com.sollevia.wybx.ui.overscrollview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NewOverScrollView2 extends ScrollView {

	/**
	 * If need judge
	 */
	private boolean needJudge=false;
	
	/**
	 * If in judge mode
	 */
	private boolean judgeMode=false;
	
	/**
	 * If in scroll mode
	 */
	private boolean scrollMode=false;
	
	/**
	 * Save the first finger down X/Y
	 */
	private float downX=0;
	private float downY=0;
	
	/**
	 * If can touch
	 */
	private boolean canTouch=true;
	
	/**
	 * If can intercept
	 */
	private boolean canIntercept=true;
	
	/**
	 * If do intercept
	 */
	private boolean doIntercept=false;
	/**
	 * Reset by dispatchTouchEvent before each event, so onTouchEvent does its pointer bookkeeping
	 * only once per event even when super dispatch calls it again.
	 */
	private boolean hasTouchEvent=false;
	
	/**
	 * If is touching
	 */
	private boolean isTouch=false;
	
	/**
	 * Touch point ID,-1 mean not touch
	 */
	private int[] touchPointId=new int[5];
	/**
	 * Last screen Y of the pointer in the same slot of touchPointId, updated on every move so
	 * moveTouch sums only the change since the previous event.
	 */
	private float[] touchPointY=new float[5];
	
	/**
	 * -1G-0-1G
	 */
	private float scrollY=0;
	
	/**
	 * Parameter
	 */
	private int yMax;
	/**
	 * About 4 dp in pixels, rounded: density 3 gives 12.5, truncated to 12.
	 */
	private int scrollMin;//Min scroll before judge,
	private boolean canOverScroll=true;
	private boolean canContinueScroll=false;
	
	/**
	 * Scroll helper
	 */
	private ScrollHelper mScrollHelper=new ScrollHelper();
	/**
	 * Fling speed in pixels per millisecond that started a bounce; while it is nonzero
	 * computeScroll starts no new bounce, and animationEnd resets it.
	 */
	private float cacheVelocity=0;
	private float velocityK=66;
	private float timeK=1;
	
	/**
	 * Animation parameter
	 */
	private int animationMode=0;//0 no animation 1 over scroll 2 continue scroll
	private boolean animationNewStart=false;
	/**
	 * Animation clock time of the last processed frame; each frame advances animationNowTime by
	 * the time elapsed since then.
	 */
	private long animationComputeTime=-1;
	private float animationStartPosition=0;
	private float animationEndPosition=0;
	private int animationMinTime=150;
	private int animationMaxTime=1500;
	private long animationNowTime=0;
	private long animationTotalTime=0;
	
	/**
	 * Extend
	 */
	private TextView expandTextView;
	
	/**
	 * Listener
	 */
	private OverScrollListener mOverScrollListener;
	
	/**
	 * Extend
	 */
	private boolean scrollToNormal=false;
	
	public NewOverScrollView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	public NewOverScrollView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public NewOverScrollView2(Context context) {
		super(context);
		init(context);
	}
	
	/**
	 * Puts the new pointer in the first free slot; with all five slots taken it returns false and
	 * the pointer is not tracked.
	 */
	private boolean addTouch(MotionEvent event){
		
		boolean add=false;
		int id=event.getPointerId(event.getActionIndex());
		
		for(int i=0;i<touchPointId.length;i++){
			
			if(touchPointId[i]!=-1){
				continue;
			}
			
			touchPointId[i]=id;
			touchPointY[i]=getRawY(event, event.getActionIndex());
			
			isTouch=true;
			add=true;
			break;
	
		}
		
		return add;
		
	}
	
	/**
	 * The first frame only records the start time. Negative elapsed time skips the frame. Because
	 * the end check comes before the advance, the frame that reaches the total time still draws,
	 * and the next frame returns false.
	 */
	private boolean animation(){
		if(animationNewStart){
			animationComputeTime=AnimationUtils.currentAnimationTimeMillis();
			animationNewStart=false;
			return true;
		}else{
			long addTime=AnimationUtils.currentAnimationTimeMillis()-animationComputeTime;
			if(addTime<0){
				return true;
			}
			animationComputeTime+=addTime;
			
			if(animationNowTime>=animationTotalTime){
				return false;
			}
			
			animationNowTime+=addTime;
			if(animationNowTime>animationTotalTime){
				animationNowTime=animationTotalTime;
			}
			
			showAnimation(animationStartPosition, animationEndPosition,(float)animationNowTime/animationTotalTime);
			
			return true;
		}
	}
	
	/**
	 * Clearing scrollToNormal lets drags move the offset again, and clearing cacheVelocity lets
	 * computeScroll detect the next fling.
	 */
	private void animationEnd(){
		if(animationMode!=0){
			animationMode=0;
			
			scrollToNormal=false;
			cacheVelocity=0;
		}
	}
	
	/**
	 * Does nothing while another animation runs; invalidate makes the framework call
	 * computeScroll, which drives the frames.
	 */
	private void animationStart(int type){
		if(animationMode==0){
			animationMode=type;
			animationNewStart=true;
			
			if(type==1){
				overScrollStart();
			}
			
			if(type==2){
				continueScrollStart();
			}
			
			invalidate();
		}
	}
	
	private boolean canTouch(){
		return canTouch;
	}
	
	private void clearTouch(){
		if(isTouch){
			for(int i=0;i<touchPointId.length;i++){
				touchPointId[i]=-1;
			}
			isTouch=false;
		}
	}
	
	/**
	 * Example: velocity -3, velocityK 66 and yMax 1920 give an end of about 87 px and percent
	 * 0.045, so the total time is about 0.955*300 + 0.045*3000, roughly 422 ms.
	 */
	private void continueScrollStart(){
		animationStartPosition=0;
		animationEndPosition=-cacheVelocity/velocityK*yMax;
		animationNowTime=0;
		
		float percent=Math.abs(animationStartPosition-animationEndPosition)/yMax;
		float factor=1-percent;
		
		animationTotalTime=(long) (factor*(long)(timeK*2*animationMinTime)+percent*(long)(timeK*2*animationMaxTime));
	}
	
	/**
	 * Rebuilds isTouch from the slots that are still occupied after the lifted pointer is freed.
	 */
	private void deleteTouch(MotionEvent event){
		int id=event.getPointerId(event.getActionIndex());
		boolean isTouch=false;
		
		for(int i=0;i<touchPointId.length;i++){
			
			if(touchPointId[i]==id){
				touchPointId[i]=-1;
			}
			
			if(touchPointId[i]!=-1){
				isTouch=true;
			}
			
		}
		
		this.isTouch=isTouch;
	}
	
	/**
	 * getRawY only reports the primary pointer, so the screen-minus-view offset of that pointer is
	 * added to the indexed pointer's view Y.
	 */
	private float getRawY(MotionEvent event,int index){
		float diff=event.getRawY()-event.getY();
		float deltaY=diff+event.getY(index);
		return deltaY;
	}
	
	/**
	 * getAction is compared unmasked, so only the first pointer down and the last pointer up
	 * match. A down stops a running animation unless scrollToNormal is active.
	 */
	private void handleMotionEvent(MotionEvent event) {
		int action=event.getAction();
		switch(action){
		case MotionEvent.ACTION_DOWN:
			if(!scrollToNormal){
				animationEnd();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			animationStart(1);
			break;
		}
		
	}

	/**
	 * The Activity cast fails for any other context. The display height becomes yMax, the limit of
	 * the offset in either direction.
	 */
	private void init(Context context){
		
		DisplayMetrics dm=new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		this.setVerticalScrollBarEnabled(false);
		this.setFadingEdgeLength(0);
		this.setOverScrollMode(NewOverScrollView2.OVER_SCROLL_NEVER);
		
		for(int i=0;i<touchPointId.length;i++){
			touchPointId[i]=-1;
		}
		
		yMax=dm.heightPixels;
		
		DisplayMetrics metrics=context.getResources().getDisplayMetrics(); 
		scrollMin=(int) (metrics.density*4.0f+0.5f);
		
		// Runs after the first layout, then removes itself. It adds an empty TextView with a top
		// margin of the view height. Any exception, such as a first child that is not a
		// RelativeLayout, is ignored.
		this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				
				try{
					
					getViewTreeObserver().removeGlobalOnLayoutListener(this);
					
					if(expandTextView==null){
						expandTextView=new TextView(getContext());
						((RelativeLayout)getChildAt(0)).addView(expandTextView);
						RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams) expandTextView.getLayoutParams();
						lp.setMargins(0, getHeight(), 0, 0);
						expandTextView.setLayoutParams(lp);
					}
					
				}catch(Exception e){}
				
			}
			
		});
		
	}
	
	/**
	 * Returning true makes onTouchEvent consume the move without calling super. This happens when
	 * intercepting is off or a needJudge gesture is not vertical, and it blocks normal scrolling.
	 * Once movement passes scrollMin, doIntercept stays set until up or cancel.
	 */
	private boolean moveTouch(MotionEvent event){
		
		float deltaY=0;
		
		for(int i=0;i<touchPointId.length;i++){
			
			int index=-1;
			
			if(touchPointId[i]!=-1){
				index=event.findPointerIndex(touchPointId[i]);
			}
			
			if(index==-1){
				continue;
			}
			
			float diff=getRawY(event, index)-touchPointY[i];
			touchPointY[i]+=diff;
			
			deltaY+=diff;
			
		}
		
		if(!canIntercept){
			return true;
		}
		
		if(needJudge){
			if(!scrollMode){				
				return true;
			}
		}
		
		if(!doIntercept){
			if(Math.abs(deltaY)<scrollMin){
				
			}else{
				doIntercept=true;
			}
		}
		
		boolean overScroll=overScrollJudge(deltaY);
		
		return overScroll;
		
	}
	
	/**
	 * At zero offset, over-scroll starts only at the top while dragging down or at the bottom
	 * while dragging up. Once the offset is nonzero, every move goes to it. If the content height
	 * lookup fails, maxHeight stays 0 and any upward drag counts as being at the bottom.
	 */
	private boolean overScrollJudge(float deltaY){
		
		boolean dealOverScroll=false;
		
		if(scrollY==0){
			
			if(getScrollY()==0 && deltaY>0){
				dealOverScroll=true;
			}
			
			int maxHeight=0;
			try{
				maxHeight=((RelativeLayout)getChildAt(0)).getChildAt(0).getHeight();
			}catch(Exception e){}
			
			if(getScrollY()+getHeight()>=maxHeight && deltaY<0){
				dealOverScroll=true;
			}
			
			
		}else{
			dealOverScroll=true;
		}
		
		if(dealOverScroll){
			smoothSetScrollY(deltaY);
		}
		
		return dealOverScroll;
		
	}
	
	/**
	 * Example: scrollY 480 with yMax 1920 gives percent 0.25, so 0.25*1500 + 0.75*150 = 487 ms.
	 */
	private void overScrollStart(){
		animationStartPosition=scrollY;
		animationEndPosition=0;
		animationNowTime=0;
		
		float percent=Math.abs(scrollY)/yMax;
		
		animationTotalTime=(long) (percent*animationMaxTime+(1-percent)*animationMinTime);
	}
	
	/**
	 * Adds the delta and clamps the offset to plus or minus yMax. The child scrolls by the negated
	 * offset, so a positive offset moves the content down. With canOverScroll off the delta
	 * becomes 0, but the listener is still notified.
	 */
	private void setScrollY(float y){
		if(!canOverScroll){
			y=0;
		}
		scrollY+=y;
		if(scrollY>=yMax){
			scrollY=yMax;
		}
		if(scrollY<-yMax){
			scrollY=-yMax;
		}
		
		if(mOverScrollListener!=null){
			mOverScrollListener.overScroll(scrollY);
		}
		
		try{
			this.getChildAt(0).scrollTo(0, -(int)scrollY);
		}catch(Exception e){}
	}
	
	/**
	 * Mode 1 eases out with 1-(1-p)^2. Mode 2 rises to the end position at p=0.5 and falls back to
	 * the start at p=1, for example p=0.25 gives 0.75. The target is turned into a delta from the
	 * current scrollY because setScrollY adds.
	 */
	private void showAnimation(float startScrollY,float endScrollY,float percent){
		
		if(animationMode==1){
			if(percent!=1){
				percent=1-(1-percent)*(1-percent);
			}
		}
		
		if(animationMode==2){
			float modify=0;
			if(percent!=1){
				if(percent<=0.5){
					float percent2=percent*2;
					float modify2=1-(1-percent2)*(1-percent2);
					modify=modify2;
				}
				if(percent>0.5){
					float percent2=(1-percent)*2;
					float modify2=1-(1-percent2)*(1-percent2);
					modify=modify2;
				}
			}
			percent=modify;
		}
		
		float addY=(1-percent)*startScrollY+percent*endScrollY-scrollY;
		
		setScrollY(addY);
		
	}
	
	/**
	 * Damps the delta by f^8, where f is the share of yMax still unused. At scrollY 192 of 1920, f
	 * is 0.9, so a 10 px drag moves about 4.3 px. The offset is clamped so it cannot cross zero in
	 * one step.
	 */
	private void smoothSetScrollY(float deltaY){
		
		if(scrollToNormal){
			deltaY=0;
		}
		
		if(scrollY>0){
			float f=(yMax-scrollY)/yMax;
			if(f>1){
				f=1;
			}
			
			for(int i=0;i<8;i++){
				deltaY*=f;
			}
			
			if(scrollY+deltaY<0){
				deltaY=-scrollY;
			}
		}
		
		if(scrollY<0){
			float f=(scrollY+yMax)/yMax;
			if(f>1){
				f=1;
			}
			
			for(int i=0;i<8;i++){
				deltaY*=f;
			}
			
			if(scrollY+deltaY>0){
				deltaY=-scrollY;
			}
		}
		
		setScrollY(deltaY);
	}
	
	@Override
	public void computeScroll() {
		
		if(animationMode!=0){
			boolean next=animation();
			if(next){
				postInvalidate();
			}else{
				animationEnd();
			}
		}
		
		if(canContinueScroll){
			// Sampled every frame. A bounce is considered only with no finger down, no bounce
			// pending and a new sample time.
			mScrollHelper.addData(getScrollY(), AnimationUtils.currentAnimationTimeMillis());
			if(!isTouch && cacheVelocity==0 && mScrollHelper.isTimeChanged()){
				float velocity=mScrollHelper.computeVelocity();
				boolean canStart=false;
				
				if(getScrollY()==0 && velocity<0){
					canStart=true;
				}
								
				int maxHeight=0;
				try{
					maxHeight=((RelativeLayout)getChildAt(0)).getChildAt(0).getHeight();
				}catch(Exception e){}
				
				if(getScrollY()+getHeight()>=maxHeight && velocity>0){
					canStart=true;
				}
				
				if(canStart){
					// A return animation starting from zero has nothing to undo, so it is ended to
					// let the bounce start.
					if(animationMode==1 && animationStartPosition==0){
						animationEnd();
					}
					mScrollHelper.clearData();
					cacheVelocity=velocity;
					animationStart(2);
				}
			}
		}
		
		super.computeScroll();
	}
	
	/**
	 * With needJudge, the first move whose horizontal and vertical distances differ decides the
	 * gesture, and only a vertical one sets scrollMode. The handlers run here before super, so
	 * over-scroll sees events that children would otherwise take.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		
		if(needJudge){
			if(ev.getAction()==MotionEvent.ACTION_DOWN){
				downX=ev.getRawX();
				downY=ev.getRawY();
				judgeMode=true;
				scrollMode=false;
			}else if(ev.getAction()==MotionEvent.ACTION_MOVE){
				
			}else{
				judgeMode=false;
			}
			
			if(judgeMode){
				float addX=Math.abs(ev.getRawX()-downX);
				float addY=Math.abs(ev.getRawY()-downY);
				
				if(addY>addX){
					judgeMode=false;
					scrollMode=true;
				}
				
				if(addX>addY){
					judgeMode=false;
				}
			}
		}
		
		hasTouchEvent=false;
		
		if(!onInterceptTouchEvent(ev)){
			onTouchEvent(ev);
		}
		
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// With touch disabled, every event is intercepted from the children, and onTouchEvent then
		// returns false.
		if(!canTouch()){
			return true;
		}
		
		return doIntercept;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		
		if(!canTouch()){
			return false;
		}
		
		if(hasTouchEvent){
			return true;
		}
		hasTouchEvent=true;
		
		int action=ev.getAction();
		int actionM=ev.getActionMasked();
		
		if(action==MotionEvent.ACTION_DOWN || action==MotionEvent.ACTION_CANCEL){
			clearTouch();
		}
		
		if(action==MotionEvent.ACTION_DOWN || actionM==MotionEvent.ACTION_POINTER_DOWN){
			addTouch(ev);
		}
		
		boolean canTouch=false;
		
		if(action==MotionEvent.ACTION_MOVE){
			canTouch=moveTouch(ev);
		}
		
		if(action==MotionEvent.ACTION_UP || actionM==MotionEvent.ACTION_POINTER_UP){
			deleteTouch(ev);
		}
		
		if(action==MotionEvent.ACTION_UP || action==MotionEvent.ACTION_CANCEL){
			doIntercept=false;
		}
		
		handleMotionEvent(ev);
		
		if(canTouch){
			return true;
		}
		
		return super.onTouchEvent(ev);
	}
	
	/**
	 * Acts only on a negative offset, the content pulled up past the bottom. Drag deltas are
	 * zeroed until the animation ends.
	 */
	public void scrollToNormal(){
		if(scrollY>=0){
			return;
		}
		scrollToNormal=true;
		animationStart(1);
	}
	
	public void setCanIntercept(boolean canIntercept){
		this.canIntercept=canIntercept;
	}
	
	public boolean setCanTouch(boolean canTouch){
		
		// Refused while any pointer is down; the caller can tell from the false result.
		if(isTouch){
			return false;
		}
		
		this.canTouch=canTouch;
		
		return true;
		
	}
	
	public void setOverScrollListener(OverScrollListener overScrollListener){
		this.mOverScrollListener=overScrollListener;
	}
	
	public void setParameter(boolean canOverScroll,boolean canContinueScroll,boolean needJudge){
		this.canOverScroll=canOverScroll;
		this.canContinueScroll=canContinueScroll;
		this.needJudge=needJudge;
	}
	
	public interface OverScrollListener{
		/**
		 * 
		 * @param overScrollY -1G-0-1G
		 */
		public void overScroll(float overScrollY);
	}
	
	/**
	 * Keeps at most 99 recent scroll samples, dropping the oldest first.
	 */
	private class ScrollHelper{
		
		private List<Integer> scrollYList=new ArrayList<Integer>();
		private List<Long> timeList=new ArrayList<Long>();
		
		public void addData(int scrollY,long time){
			scrollYList.add(scrollY);
			timeList.add(time);
			if(scrollYList.size()>=100){
				scrollYList.remove(0);
				timeList.remove(0);
			}
		}
		
		public void clearData(){
			scrollYList.clear();
			timeList.clear();
		}
		
		/**
		 * Example: latest sample at 1000 ms and y 500, oldest within the window at 920 ms and y
		 * 340, gives 160/80 = 2 px/ms.
		 */
		public float computeVelocity(){
			int size=scrollYList.size();
			if(size==0){
				return 0;
			}else{
				float lastScrollY=scrollYList.get(size-1);
				long lastTime=timeList.get(size-1);
				float scrollY=lastScrollY;
				long time=lastTime;
				
				// Oldest sample within 100 ms of the latest one
				for(int i=size-2;i>=0;i--){
					float aScrollY=scrollYList.get(i);
					long aTime=timeList.get(i);
					if(lastTime-aTime<100){
						scrollY=aScrollY;
						time=aTime;
					}
				}
				
				long diffTime=lastTime-time;
				if(diffTime==0){
					return 0;
				}
				
				float diffScrollY=lastScrollY-scrollY;
				return diffScrollY/diffTime;
			}
		}
		
		/**
		 * True only when the newest sample is later than the one before it, so a frame with an
		 * unchanged clock does not trigger a bounce check.
		 */
		public boolean isTimeChanged(){
			int size=timeList.size();
			if(size<=1){
				return false;
			}
			
			long aTime=timeList.get(size-1);
			long lTime=timeList.get(size-2);
			return aTime>lTime;
		}
		
	}
	
}
