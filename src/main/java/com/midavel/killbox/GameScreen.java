/*
 * Runs one round of the side-scrolling game. setup() builds every sprite and pool once. reset()
 * restores the starting state each time the screen is shown. b(delta) does one frame: it recycles
 * road segments, spawns road blocks, pickups and enemies, resolves hits among the player, shots,
 * boss bullets, enemies and the boss, adds score, and moves the camera after the player. Enemies,
 * road blocks, boss bullets and shots are reused through their inactive flags, never removed.
 * Statics such as paused, gameEnded, score and camera are shared with the buttons and obstacles,
 * which read or toggle them.
 */
package com.midavel.killbox;

import com.midavel.ag.d.a.b.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public final class GameScreen extends BaseScreen {
	public GameScreen(KillboxGame g) {
		super(g);
		setup(g);
	}

	/**
	 * reset() runs last because it touches hudGroup, the road segments, boss, pickup, buttons,
	 * player and enemies, so all of them must exist first.
	 */
	private void setup(KillboxGame g) {
		camera = stage.c();

		pauseOverlay = new d(Assets.paused);
		boss = new Boss(g);

		fillImage = new d(Assets.filling);
		backgroundGroup = new com.midavel.ag.d.a.e();
		background = new d(Assets.game_scene_bg);
		background.e = (480 - background.g);
		background.f_2 = g.d;
		fillImage.f_2 = g.d;
		fillImage.g = 155;
		// The second front layer starts g.d further on, so the two layers begin side by side.
		frontBgLeft = new ScrollingSprite(Assets.game_scene_front_bg, 0,
				fillImage.g, g.d);
		frontBgRight = new ScrollingSprite(Assets.game_scene_front_bg,
				g.d, fillImage.g, g.d);

		bulletIcon = new d(Assets.bullet_img);
		scoreSlot = new d(Assets.score_slot);
		scoreIcon = new d(Assets.m);
		ammoLabel = new NumberLabel(Assets.num, TextAlign.LEFT);
		scoreLabel = new NumberLabel(Assets.num, TextAlign.RIGHT);

		hitEffect = new Explosion(Assets.hit_light);

		powerSlot = new d(Assets.power_slot);
		powerGray = new d(Assets.power_gray);

		// Centres the power slot horizontally: half of the width left over by the slot goes on
		// each side.
		powerSlot.d_3 = (screenWidth - powerSlot.f_2) * 0.5f;
		powerSlot.e = 26;

		// The gray part overlaps the slot's right end by 8 and is lowered by 40% of its own
		// height.
		powerGray.d_3 = powerSlot.d_3 + powerSlot.f_2 - 8;
		powerGray.e = powerSlot.e - powerGray.g * 0.4f;

		powerBar = new d(Assets.power_bar);
		// The bar is inset 2 on the left and 4 in total width, and centred vertically in the slot;
		// reset() restores this full width.
		powerBar.d_3 = powerSlot.d_3 + 2;
		powerBar.e = powerSlot.e
				+ (powerSlot.g - powerBar.g) * 0.5f;
		powerBar.f_2 = powerSlot.f_2 - 4;

		// Two road blocks and two boss bullets are made up front; only these are ever reused.
		for (int i = 0; i < 2; i++) {
			roadBlocks.add(new Obstacle(g, Assets.road_block,
					Assets.road_block_broken));
		}
		for (int i = 0; i < 2; i++) {
			bossBullets.add(new Obstacle(g, Assets.boss_bullet,
					Assets.boss_bullet_broken));
			// Obstacle.a adds speed * delta each frame, so boss bullets move 100 units per second
			// toward smaller d_3.
			bossBullets.get(i).speed = -100;
		}
		jumpButton = new JumpButton(this, Assets.btn_jump_up,
				Assets.btn_jump_down);

		attackButton = new AttackButton(this, Assets.btn_attack_up,
				Assets.btn_attack_down);
		pauseButton = new PauseButton(this, Assets.btn_paused,
				Assets.btn_resume);
		bigFireButton = new BigFireButton(this, Assets.btn_bigfire_up,
				Assets.btn_bigfire_down);
		// The pause button sits 10 in from the left and 10 below the top of the screen.
		pauseButton.left = 10;
		pauseButton.top = screenHeight - pauseButton.g - 10;

		bulletIcon.d_3 = pauseButton.left + pauseButton.f_2
				+ 10;
		bulletIcon.e = screenHeight
				- bulletIcon.g - 10;
		ammoLabel.d_3 = bulletIcon.d_3 + bulletIcon.f_2
				+ 5;
		ammoLabel.e = bulletIcon.e
				+ (bulletIcon.g - ammoLabel.g) * 0.5f;

		hudGroup = new com.midavel.ag.d.a.e();
		player = new Hero(g);

		jumpButton.left = 40;
		jumpButton.top = 10;

		// The attack button sits 40 in from the right edge, level with the jump button.
		attackButton.left = screenWidth
				- attackButton.f_2 - 40;
		attackButton.top = jumpButton.top;

		// The big fire button is placed relative to powerGray, so powerGray must be positioned
		// first.
		bigFireButton.left = powerGray.d_3 - 10;
		bigFireButton.top = powerGray.e - 8;

		scoreSlot.d_3 = screenWidth
				- scoreSlot.f_2 - 10;
		scoreSlot.e = screenHeight - scoreSlot.g;

		scoreIcon.d_3 = scoreSlot.d_3 + scoreSlot.f_2
				- scoreIcon.f_2 - 15;
		scoreIcon.e = scoreSlot.e + 15;

		scoreLabel.d_3 = scoreIcon.d_3 - 4;
		scoreLabel.e = scoreIcon.e;

		hudGroup.a(powerSlot);
		hudGroup.a(powerBar);
		hudGroup.a(powerGray);
		hudGroup.a(jumpButton);
		hudGroup.a(attackButton);
		hudGroup.a(pauseButton);
		hudGroup.a(bulletIcon);
		hudGroup.a(ammoLabel);
		hudGroup.a(bigFireButton);
		hudGroup.a(scoreSlot);
		hudGroup.a(scoreLabel);
		hudGroup.a(scoreIcon);

		backgroundGroup.a(background);
		backgroundGroup.a(fillImage);
		backgroundGroup.a(frontBgLeft);
		backgroundGroup.a(frontBgRight);

		stage.a(backgroundGroup);

		// The two road segments are placed again by reset(), so these starting arguments are
		// overwritten.
		roadSegments.add(new RoadSegment(0, 5, g));
		roadSegments.add(new RoadSegment(-5000, 8, g));

		stage.a(roadSegments.get(0));
		stage.a(roadSegments.get(1));

		pickup = new Pickup(g);

		stage.a(boss);
		stage.a(player);

		// Eight enemies are made: indices 0 to 4 are Flyers and 5 to 7 are Runners. The order
		// changes once b(delta) sorts the list.
		for (int i = 0; i < 8; i++) {
			if (i < 5) {
				enemies.add(new Flyer(g));
			} else {
				enemies.add(new Runner(g));
			}
			stage.a(enemies.get(i));
		}

		stage.a(pickup);

		for (int i = 0; i < bossBullets.size(); i++) {
			stage.a(bossBullets.get(i));
		}

		for (int i = 0; i < roadBlocks.size(); i++) {
			stage.a(roadBlocks.get(i));
		}
		stage.a(hitEffect);

		stage.a(pauseOverlay);
		stage.a(hudGroup);
		reset();

	}

	/**
	 * Restores the starting state of a round; b() calls it each time the screen is shown.
	 */
	private void reset() {
		
		SoundManager.playMusic(SoundManager.music);

		hudGroup.d_3 = 0;
		hudGroup.e = 0;
		score = 0;
		scrollSpeed = 250;
		// Centres the camera on the first screen, so the view's left edge starts at 0.
		camera.a.a = screenWidth * 0.5f;
		camera.a.b = screenHeight * 0.5f;
		roadSegments.get(0).place(0, 10);
		// Segment 1 goes far to the left of the starting view. Once its right end lies left of the
		// view, b(delta) moves it past segment 0.
		roadSegments.get(1).place(-10000, 5);

		for (int i = 0; i < roadBlocks.size(); i++) {
			roadBlocks.get(i).inactive = true;
		}

		pauseOverlay.j_2 = 0;
		pauseOverlay.k = 0;
		paused = false;
		boss.reset();
		gameEnded = false;

		pickup.spawn(600, 240, 3);
		bigFireButton.visible = true;
		powerBar.f_2 = powerSlot.f_2 - 4;
		// Called after paused is cleared, so onRelease picks the up image.
		pauseButton.onRelease();
		player.reset();
		ammoLabel.setNumber(0);
		for (int i = 0; i < enemies.size(); i++) {
			enemies.get(i).deactivate();
		}
		spawnTimer = 0;
		spawnCount = 0;
	}

	private float bossHitTimer;
	private float spawnTimer;
	private ButtonSprite pauseButton;
	public ButtonSprite bigFireButton;
	private ButtonSprite attackButton;
	private ButtonSprite jumpButton;
	public Hero player;
	private com.midavel.ag.d.a.e backgroundGroup;
	private d background;
	/**
	 * The number of active enemies allowed. It is recomputed from the score every 0.5 s, from 2 up
	 * to 10.
	 */
	private int spawnLimit = 6;
	/**
	 * Spawns still pending in the current 0.5 s window; it only drops when an enemy actually
	 * spawns.
	 */
	private int spawnCount = 0;
	private ScrollingSprite frontBgRight;
	private ScrollingSprite frontBgLeft;
	private d fillImage;

	/**
	 * Static so PauseButton and Obstacle can read camera.a.a and camera.a.b, the view centre used
	 * here.
	 */
	protected static com.midavel.ag.graphics.a camera;

	protected NumberLabel ammoLabel;
	protected NumberLabel scoreLabel;

	public Explosion hitEffect;
	public com.midavel.ag.d.a.e hudGroup;
	public d bulletIcon;

	public d powerSlot;
	protected d powerGray;
	protected d powerBar;

	protected ArrayList<RoadSegment> roadSegments = new ArrayList<RoadSegment>();
	protected ArrayList reserveList = new ArrayList<>();
	protected ArrayList trailList = new ArrayList<>();
	protected ArrayList<Bullet> shots = new ArrayList<Bullet>();

	protected ArrayList<Enemy> enemies = new ArrayList<Enemy>();
	public ArrayList<Obstacle> bossBullets = new ArrayList<Obstacle>();

	private ArrayList<Obstacle> roadBlocks = new ArrayList<Obstacle>();

	/**
	 * These statics are reset by reset() and read by other classes without a GameScreen reference.
	 */
	public static float scrollSpeed = 250;

	public static Random random = new Random();

	public static boolean paused = false;

	public static boolean gameEnded = false;

	public static float score = 0;

	Pickup pickup;

	public Boss boss;
	
	d pauseOverlay;
	
	private d scoreSlot;
	
	private d scoreIcon;

	/**
	 * True when a road segment lies under some of the span from left to right.
	 */
	public final boolean isOnRoad(float left, float right) {
		// Edges that only touch don't count. For example, a segment with d_3 100 and f_2 200
		// against the span 300 to 350 gives 100 < 350, but 300 > 300 fails, so the result is
		// false.
		for (int i = 0; i < roadSegments.size(); i++) {
			if (roadSegments.get(i).d_3 < right) {
				float start = roadSegments.get(i).d_3;
				float width = roadSegments.get(i).f_2;
				if (start + width > left) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Reuses the first inactive Bullet. A new one is created and added to the stage only when none
	 * is free, so the list only grows.
	 */
	final void addShot(float x, float y) {
		for (int i = 0; i < shots.size(); i++) {
			if (shots.get(i).inactive) {
				shots.get(i).launch(x, y);
				return;
			}
		}
		shots.add(new Bullet(x, y));
		stage.a(shots.get(shots.size() - 1));
	}

	/**
	 * Attacks all that reaches the box (left, bottom, right, top). Boss hits are tested at most once
	 * every 0.25 s.
	 */
	public final void attackArea(float left, float bottom,
			float right, float top, float delta) {
		for (int i = 0; i < enemies.size(); i++) {
			if (!enemies.get(i).inactive) {
				enemies.get(i).checkHit(left, bottom, right,
						top, true);
			}
		}
		// The timer runs even while the boss is inactive, so the first test after the boss returns
		// can happen at once.
		bossHitTimer += delta;
		if (!boss.inactive && bossHitTimer > 0.25f) {
			boss.hitTest(left, bottom, right, top);
			bossHitTimer = 0;
		}
		// With attack true, road blocks and boss bullets start breaking here instead of damaging
		// the player.
		for (int i = 0; i < roadBlocks.size(); i++) {
			if (!roadBlocks.get(i).inactive) {
				roadBlocks.get(i).collide(left, bottom, right,
						top, true);
			}
		}
		for (int i = 0; i < bossBullets.size(); i++) {
			if (!bossBullets.get(i).inactive) {
				bossBullets.get(i).collide(left, bottom,
						right, top, true);
			}
		}
	}

	/**
	 * Eight shots in a column at the player's front, at second coordinates 100, 140, up to 380.
	 */
	public final void fireRow() {
		for (int i = 0; i < 8; i++) {
			addShot(player.d_3 + player.f_2, 100 + i* 40);
		}
	}

	@Override
	public final void b(float delta) {
		// While paused, no game logic runs, but super.b(delta) below still runs.
		if (!paused) {
			for (int i = 0; i < roadSegments.size(); i++) {
				float start = roadSegments.get(i).d_3;
				float width = roadSegments.get(i).f_2;
				// A segment whose right end has passed the view's left edge is moved past the
				// other segment ((i + 1) % 2), with a gap of 100 to 219.
				if (start + width < camera.a.a
						- screenWidth * 0.5f) {
					roadSegments.get(i).place(
							roadSegments.get((i + 1) % 2).d_3
									+ roadSegments.get((i + 1) % 2).f_2
									+ random.nextInt(120) + 100,
							random.nextInt(10));
					// The block lands at least 120 from the segment's start and more than 120 from
					// its end, 130 above the segment's e.
					float x = roadSegments.get(i).d_3 + 120
							+ random.nextInt((int) (roadSegments.get(i).f_2 - 240));
					// Only the first free block is used; when both are active, no block is placed.
					for (int k = 0; k < roadBlocks.size(); k++) {
						if (roadBlocks.get(k).inactive) {
							roadBlocks
									.get(k)
									.reset(x,
											roadSegments.get(i).e + 130);
							break;
						}
					}

					// The pickup respawns only when inactive or at least 100 units left of
					// view.
					if (pickup.inactive
							|| (pickup.d_3 + 100 <= camera.a.a
									- screenWidth * 0.5f)) {
						// r runs from 0 to 99: 91 to 99 gives type 0 (9%), 71 to 90 type 1 (20%),
						// 41 to 70 type 2 (30%), and 0 to 40 type 3 (41%).
						int r = random.nextInt(100);
						int type = r > 90 ? 0 : (r > 70 ? 1 : (r > 40 ? 2 : 3));
						pickup.spawn(camera.a.a
								+ screenWidth * 0.8f,
								camera.a.b, type);
					}
					// At most one segment is recycled per frame.
					break;
				}
			}

			// Each player hit box in this method trims 30 off the right end of the player's d_3 +
			// f_2 span.
			pickup.checkCollision(player.d_3, player.e, player.d_3
					+ player.f_2 - 30, player.e + player.g);

			spawnTimer += delta;
			// (int) score is divided by 500 as an integer. For example, score 1800 gives 3 + 2 =
			// 5, so spawnCount is 0 to 4; score 5000 would give 12, capped to 10.
			if (spawnTimer > 0.5f) {
				spawnLimit = (int) score / 500 + 2;
				if (spawnLimit > 10) {
					spawnLimit = 10;
				}
				spawnCount = random.nextInt(spawnLimit);
				spawnTimer = 0;
			}
			if (spawnCount > 0) {
				// Sorted by Enemy's own ordering, which decides which enemy is last in the spacing
				// check below.
				Collections.sort(enemies);

				int kind = Character.STATE_RUN;
				if (random.nextFloat() > 0.5f) {
					kind = Character.STATE_FLY;
				}
				float vel = 0;
				int index = -1;
				int active = 0;
				boolean spawn = false;
				// too many enemies on screen: nothing is spawned this frame
				boolean full = false;
				for (int k = 0; k < enemies.size(); k++) {
					if (!enemies.get(k).inactive) {
						active++;
						// Once more than spawnLimit enemies are active, the scan stops, and
						// nothing spawns this frame.
						if (active > spawnLimit) {
							full = true;
							break;
						}
						continue;
					}
					// Picks the first inactive enemy of the randomly chosen kind.
					if (index < 0 && kind == enemies.get(k).kind) {
						index = k;
					}
				}
				if (!full) {
					float right = camera.a.a
							+ screenWidth * 0.5f;
					float last = enemies.get(enemies.size() - 1).d_3;
					// Spawns only if the last enemy's d_3, plus one to two times the first enemy's
					// f_2, is not past the view's right edge. New enemies appear at that edge.
					if (!(last + enemies.get(0).f_2 * (1f + random.nextFloat()) > right)) {
						if (index >= 0) {
							if (kind == Character.STATE_FLY) {
								// Past score 1000, 9% of flyers come in slower, at 180 to 239.
								// Otherwise they move at 240 to 279. Runners keep velocity 0.
								if (random.nextInt(100) > 90
										&& score > 1000) {
									vel = 180 + random.nextInt(60);
								} else {
									vel = 240 + random.nextInt(40);
								}
							}
							enemies.get(index).spawn(right, vel);
							spawn = true;
						}
					}
				}
				// When no enemy of the chosen kind is free, the count stays and the spawn is
				// retried on later frames.
				if (spawn) {
					spawnCount--;
				}
			}

			// While flying or big firing, touching a road block breaks it instead of damaging the player.
			boolean attacking = player.state == Character.STATE_FLY
					|| player.state == Character.STATE_BIG_FIRE;
			for (int i = 0; i < roadBlocks.size(); i++) {
				roadBlocks.get(i).collide(player.d_3, player.e, player.d_3
						+ player.f_2 - 30, player.e + player.g, attacking);
			}

			boolean flyingOrFiring = player.state == Character.STATE_FLY
					|| player.state == Character.STATE_BIG_FIRE;
			for (int i = 0; i < bossBullets.size(); i++) {
				if (bossBullets.get(i).inactive) {
					continue;
				}
				// collide sets attracting on its first hit, so a bullet already hit is skipped
				// until reset.
				if (bossBullets.get(i).attracting) {
					continue;
				}

				// A bullet consumed by the active hitEffect is skipped for the player and the shots.
				if (hitEffect.active && bossBullets.get(i).collide(hitEffect.d_3, hitEffect.e,
						hitEffect.d_3 + hitEffect.width, hitEffect.e
								+ hitEffect.height, true)) {
					continue;
				}

				// A hit on the player deactivates the bullet right away, whatever the player's
				// state.
				bossBullets.get(i).inactive = bossBullets.get(i).collide(
						player.d_3, player.e, player.d_3 + player.f_2 - 30,
						player.e + player.g, flyingOrFiring);
				for (int k = 0; k < shots.size(); k++) {
					if (!shots.get(k).inactive) {
						// Each shot becomes inactive only if it hits. Since the first hit sets
						// attracting, later shots in this loop miss this bullet.
						shots.get(k).inactive = bossBullets
								.get(i)
								.collide(shots.get(k).d_3, shots.get(k).e,
										shots.get(k).d_3 + shots.get(k).f_2,
										shots.get(k).e + shots.get(k).g, true);
					}
				}
			}
			boolean attack = player.state == Character.STATE_FLY
					|| player.state == Character.STATE_BIG_FIRE;
			for (int i = 0; i < enemies.size(); i++) {
				enemies.get(i).checkHit(player.d_3, player.e, player.d_3
						+ player.f_2 - 30, player.e + player.g, attack);
				if (hitEffect.active) {
					enemies.get(i).checkHit(hitEffect.d_3, hitEffect.e,
							hitEffect.d_3 + hitEffect.width, hitEffect.e
									+ hitEffect.height, true);
				}

				// Every active shot is tested against every enemy, and a shot that hits is spent.
				for (int k = 0; k < shots.size(); k++) {
					if (!shots.get(k).inactive) {
						shots.get(k).inactive = enemies.get(i).checkHit(
								shots.get(k).d_3, shots.get(k).e,
								shots.get(k).d_3 + shots.get(k).f_2,
								shots.get(k).e + shots.get(k).g, true);
					}
				}
			}

			// Shots still active after the enemy tests are tested against the boss.
			for (int i = 0; i < shots.size(); i++) {
				if (!shots.get(i).inactive) {
					shots.get(i).inactive = boss.hitTest(shots.get(i).d_3,
							shots.get(i).e,
							shots.get(i).d_3 + shots.get(i).f_2,
							shots.get(i).e + shots.get(i).g);
				}
			}

			// At scrollSpeed 250, this adds 25 points per second, for example 0.4 per frame at
			// delta 0.016.
			score += scrollSpeed * delta / 10;
			scoreLabel.setNumber((int) score);

			// Keeps the view's left edge 100 units behind the player's d_3. offset is that left
			// edge; the background and HUD groups move by it so they stay fixed on screen.
			camera.a.a = screenWidth * 0.5f
					+ player.d_3 - 100;
			float offset = camera.a.a
					- screenWidth * 0.5f;
			backgroundGroup.d_3 = hudGroup.d_3 = offset;
			
			
		}
		super.b(delta);
	}

	@Override
	public final void b() {
		super.b();

		// Each showing starts a fresh round.
		reset();
		((GameActivity) com.midavel.ag.l.a).onGameShown();
	}
}
